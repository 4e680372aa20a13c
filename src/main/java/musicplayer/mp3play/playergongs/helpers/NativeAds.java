/*
 * load has an empty body, so callers may invoke it with any context or container.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Context;
import android.view.View;

/** Plain stand-in for the native ads: it loads no ad and leaves the ad slot as it is. */
public class NativeAds {

    public static void load(Context context, View adContainer) {
    }
}
