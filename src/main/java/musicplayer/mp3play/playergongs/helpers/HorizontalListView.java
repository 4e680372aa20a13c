/*
 * Only the constructor taking attributes exists, so the view can be inflated from a layout but has
 * no constructor taking only a Context.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A horizontal strip of items: the framework's Gallery does the work. */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
