/*
 * Sets its text argument to the show type after a fixed label.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

/** Shows the TV show list of the type it was given. */
public class TvShowListFragment extends TextFragment {

	public TvShowListFragment() {
	}

	public TvShowListFragment(String type) {
		setArguments(text("TV shows: " + type));
	}
}
