/*
 * Every fragment built on this one keeps its text in the arguments bundle under the key text, and
 * this onCreateView reads it back into a TextView.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the text kept in its arguments, so the fragment manager restores it. The fragments whose
 * content would come from a movie server show what they were given this way.
 */
public class TextFragment extends Fragment {

	/**
	 * Subclass constructors pass this bundle to setArguments, so the text survives when the
	 * fragment is re-created through its no-argument constructor.
	 */
	static Bundle text(String text) {
		Bundle arguments = new Bundle();
		arguments.putString("text", text);
		return arguments;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setText(getArguments().getString("text"));
		return view;
	}
}
