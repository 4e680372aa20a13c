/*
 * Both methods end without doing anything, since showAd only calls show, so a caller carries on at
 * once.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Context;

/** Plain stand-in for the interstitial ads: it shows no ad, so the screens go straight on. */
public class AdHelper {

    public static void show(Context context) {
    }

    public static void showAd(Context context) {
        show(context);
    }
}
