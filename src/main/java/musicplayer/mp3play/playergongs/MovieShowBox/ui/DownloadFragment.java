/*
 * Always shows one fixed message, stored as arguments in the constructor.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

/** Shows the downloads; there are none without a movie server. */
public class DownloadFragment extends TextFragment {

	public DownloadFragment() {
		setArguments(text("No downloads"));
	}
}
