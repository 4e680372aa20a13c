/*
 * Keeps a reference to one Activity until release is called. create does exactly what the
 * constructor does, and release clears the reference, so after it the helper no longer holds the
 * screen.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.b;

import android.app.Activity;

/** Held by a movie screen from its creation until it releases it. */
public class MovieDrawerHelper {
    /**
     * Null after release.
     */
    private Activity activity;

    public MovieDrawerHelper(Activity activity) {
        this.activity = activity;
    }

    public static MovieDrawerHelper create(Activity activity) {
        return new MovieDrawerHelper(activity);
    }

    /** Lets go of the screen. */
    public void release() {
        activity = null;
    }
}
