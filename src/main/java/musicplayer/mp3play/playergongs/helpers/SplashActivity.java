/*
 * Forwards straight to New_Start_Activity and holds the static switches that the home screen
 * reads. Each flag counts as on only when it equals true in lower case; HomeScreenTest expects
 * TRUE in upper case to leave a feature off.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import musicplayer.mp3play.playergongs.New_Start_Activity;

/**
 * The launcher: opens the home screen. Its flags switch the home screen's features; each is off
 * until it is set to "true".
 */
public class SplashActivity extends BaseActivity {

    public static String tinyDownloadEnabled = "false";
    public static String playerEnabled = "false";
    public static String tubeEnabled = "false";
    public static String chatEnabled = "false";
    public static String showboxEnabled = "false";
    public static String fbLikerEnabled = "false";
    public static String down1Enabled = "false";
    public static String down2Enabled = "false";
    /**
     * Read once when the class loads; the tests overwrite it to check that the home screen hides
     * its features for some models.
     */
    public static String deviceModel = Build.MODEL;
    /** The store's developer id for the more-apps page; the publisher sets it. */
    public static String developerId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after starting the home screen takes the launcher off the back stack, so
        // Back from the home screen leaves the app.
        startActivity(new Intent(this, New_Start_Activity.class));
        finish();
    }
}
