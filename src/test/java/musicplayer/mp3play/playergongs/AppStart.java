/*
 * Walks the app's start-up chain once and prints each screen's visible texts. The stubs/applist
 * folder is served on the port taken from ServerConfig.appListUrl, so the default URL reaches it
 * unchanged. Starting from the launcher intent, each screen is built from the intent the previous
 * one started. The walk ends when a screen starts nothing, and the server is stopped even if a
 * screen fails.
 */
package musicplayer.mp3play.playergongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.net.URI;
import java.nio.file.Paths;

import applist.AppListServer;
import musicplayer.mp3play.playergongs.helpers.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, under Robolectric: the app-list stand-in serves stubs/applist
 * at ServerConfig.appListUrl, the launcher intent is resolved, and each screen that the app opens
 * is built in turn and its visible texts printed. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppListServer server = new AppListServer(Paths.get("stubs/applist"), URI.create(ServerConfig.appListUrl).getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            while (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                if (activity instanceof New_Start_Activity) {
                    New_Start_Activity home = (New_Start_Activity) activity;
                    // The home screen's strip fills only after its fetch, so the walk waits for
                    // the adapter before printing.
                    Screens.waitFor(() -> home.appAdapter != null);
                }
                System.out.println("== " + activity.getClass().getSimpleName());
                for (String text : Screens.texts(activity.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
                // Null when the screen started nothing, which ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }
}
