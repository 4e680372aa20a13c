/*
 * A mutable static, so the tests point it at their own server before a home screen starts.
 */
package musicplayer.mp3play.playergongs.helpers;

/** Where the home screen fetches its app list; by default the app-list stand-in on this machine. */
public class ServerConfig {
    public static String appListUrl = "http://localhost:8765/apps.json";
}
