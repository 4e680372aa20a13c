/*
 * Reads every saved favorite when its view is created and shows their names in a plain ListView
 * built in code, with no layout file. Tapping a row starts FrmMovieDetail with the movie's five
 * fields as extras named ID, Name, Image, Server and Status.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import musicplayer.mp3play.playergongs.MovieShowBox.a.FavoritesStore;
import musicplayer.mp3play.playergongs.MovieShowBox.a.MovieModel;

/** Lists the saved favorites by name; a tap opens the movie's detail screen. */
public class FavoritesFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read at each view creation, so favorites saved while the view was gone appear once it is
		// built again.
		final ArrayList<MovieModel> favorites = FavoritesStore.getFavorites(getActivity());
		ArrayList<String> names = new ArrayList<>();
		for (MovieModel movie : favorites) {
			names.add(movie.name);
		}
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// names was filled in the same order as favorites, so the tapped position indexes
				// straight into this list.
				MovieModel movie = favorites.get(position);
				startActivity(new Intent(getActivity(), FrmMovieDetail.class)
						.putExtra("ID", movie.id)
						.putExtra("Name", movie.name)
						.putExtra("Image", movie.image)
						.putExtra("Server", movie.server)
						.putExtra("Status", movie.status));
			}
		});
		return list;
	}
}
