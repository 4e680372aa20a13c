/*
 * Always shows one fixed message, stored as arguments in the constructor.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

/** Shows the movie's videos; there are none without a movie server. */
public class VideosFragment extends TextFragment {

	public VideosFragment() {
		setArguments(text("No videos"));
	}
}
