/*
 * All three loading methods end in load, whose body is empty, so callers may pass any context,
 * container or view id.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Plain stand-in for the banner ads: it loads no ad and leaves the ad slot as it is. It keeps the
 * home screen's main grid and clock layouts, which that screen stores and reads.
 */
public class BannerAds {

    /**
     * Static, so one home screen's layouts stay here after it is gone until the next one replaces
     * them.
     */
    public static LinearLayout mainGridLayout;
    /**
     * HomeScreenTest reads its animation to check that the clock swings only while the home screen
     * is resumed.
     */
    public static LinearLayout clockLayout;

    public static void load(Context context, View adContainer) {
    }

    public static void loadBanner(Context context, View adContainer) {
        load(context, adContainer);
    }

    /**
     * adViewId is ignored; the call forwards to load like loadBanner.
     */
    public static void loadNativeBanner(Context context, View adContainer, int adViewId) {
        load(context, adContainer);
    }
}
