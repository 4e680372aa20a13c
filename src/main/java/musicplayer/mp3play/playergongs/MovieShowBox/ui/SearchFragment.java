/*
 * Sets its text argument to the search name, a colon and the key.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

/** Shows the search it was given. */
public class SearchFragment extends TextFragment {

	public SearchFragment() {
	}

	public SearchFragment(String key, String name) {
		setArguments(text(name + ": " + key));
	}
}
