/*
 * Sends each message to Android's log at debug level under the caller's tag.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.c;

import android.util.Log;

/** Logs the movie screens' debug messages. */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
