/*
 * Sets its text argument to the list type after a fixed label.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

/** Shows the movie list of the type it was given. */
public class MovieListFragment extends TextFragment {

	public MovieListFragment() {
	}

	public MovieListFragment(String type) {
		setArguments(text("Movies: " + type));
	}
}
