/*
 * Shows the name and status of the movie held by FrmMovieDetail in a single TextView built in
 * code.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import musicplayer.mp3play.playergongs.MovieShowBox.a.MovieModel;

/** Shows the detail screen's movie: its name and status. */
public class InfoFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast means this fragment works only inside FrmMovieDetail; the movie is fetched
		// again at each view creation.
		MovieModel movie = ((FrmMovieDetail) getActivity()).getMovie();
		TextView view = new TextView(getActivity());
		// A null status is printed as the text null, as Java string concatenation does.
		view.setText(movie.name + "\n" + movie.status);
		return view;
	}
}
