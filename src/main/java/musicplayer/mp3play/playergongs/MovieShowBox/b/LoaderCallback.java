/*
 * A single-method callback through which a load hands back its result as one string.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.b;

/** Told the result of a load. */
public interface LoaderCallback {
    void onResult(String result);
}
