/*
 * Renders each AppInfo as its name in a row layout whose root must be a TextView.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows each app's name in the given item layout, whose root is a TextView. */
public class AppAdapter extends ArrayAdapter<AppInfo> {

    public AppAdapter(Context context, int resource, List<AppInfo> apps) {
        super(context, resource, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and fills it with the item's toString, so
        // the cast holds only for a TextView root; the app's name then replaces that text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
