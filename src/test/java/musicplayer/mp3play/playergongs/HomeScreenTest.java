/*
 * Drives the home screen under Robolectric as the launcher would. Each test serves app-list JSON
 * from a temporary folder through AppListServer, sets the static switches in SplashActivity, runs
 * the splash screen and follows its started intent into New_Start_Activity. Assertions read the
 * home screen's views, the intents it starts, its toasts and its app strip's adapter. The URL, the
 * switches and the BannerAds layouts are statics shared by all tests, so each test sets the URL
 * before it starts and resets the switches afterwards, once the background fetches have ended.
 */
package musicplayer.mp3play.playergongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import applist.AppListServer;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmSplash;
import musicplayer.mp3play.playergongs.chat.view.InitActivity;
import musicplayer.mp3play.playergongs.helpers.BannerAds;
import musicplayer.mp3play.playergongs.helpers.PP_Activity;
import musicplayer.mp3play.playergongs.helpers.ServerConfig;
import musicplayer.mp3play.playergongs.helpers.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppListServer server;

    @Before
    public void serveAppLists() throws Exception {
        // A fresh server per test serves this test's temporary folder. none.json is never written,
        // so a test that serves nothing gets a failed fetch like the missing-file case.
        server = new AppListServer(folder.getRoot().toPath(), 0);
        ServerConfig.appListUrl = server.url("none.json");
    }

    @After
    public void resetSettings() throws Exception {
        // A fetch that ends after its test would post its result into the next test.
        ThreadPoolExecutor fetches = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waiting until the pool is idle and then idling the main looper lets the last fetch
        // deliver its result and toast inside this test.
        Screens.waitFor(() -> fetches.getActiveCount() == 0 && fetches.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // Switches back to off and the model back to the device's own, as every test expects at
        // its start.
        setFlags("false", android.os.Build.MODEL);
    }

    /** Opens the home screen as the launcher does. */
    static ActivityController<New_Start_Activity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs the splash screen through create, start and resume, which starts the home
        // intent and finishes the splash screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The controller is returned, not the screen, so a test can pause and resume the resumed
        // home screen.
        return Robolectric.buildActivity(New_Start_Activity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent the click started, or null if it started none; each call takes one
        // started intent off the recorded list.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void serve(String name, String json) throws Exception {
        Files.write(folder.getRoot().toPath().resolve(name), json.getBytes("UTF-8"));
        // Each served file gets its own name, and the URL change is what the next launched home
        // screen fetches.
        ServerConfig.appListUrl = server.url(name);
    }

    private static String app(String name, String arrangeId) {
        // Example: app("First", "1") yields an entry whose store link ends in id=1 and whose
        // arrange id is 1; the account number and attachment are always the same.
        return "{\"at_app_name\":\"" + name + "\",\"at_store_link\":\"market://details?id=" + arrangeId
                + "\",\"at_arrange_id\":\"" + arrangeId + "\",\"at_account_no\":\"1\",\"at_attachment\":\"\"}";
    }

    private static List<String> strip(New_Start_Activity home) throws Exception {
        // noNetworkRunsNoFetch expects the adapter to stay null when no fetch runs, so this waits
        // for it before counting.
        Screens.waitFor(() -> home.appAdapter != null);
        String[] names = new String[home.appAdapter.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = home.appAdapter.getItem(i).getName();
        }
        return Arrays.asList(names);
    }

    @Test
    public void launcherOpensHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(New_Start_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStripShowsKeptAppsAndTapOpensStoreLink() throws Exception {
        // Five entries in this order. Only First and Second are expected, in served order: Later
        // has arrange id 2, Padded has 01 rather than 1, and the designs entry is dropped even
        // though its arrange id is 1.
        serve("apps.json", "{\"attend\":[" + app("Later", "2") + "," + app("First", "1") + ","
                + app("Rangoli & Mehndi Designs", "1") + "," + app("Padded", "01") + "," + app("Second", "1") + "]}");
        New_Start_Activity home = launch().get();
        assertEquals(Arrays.asList("First", "Second"), strip(home));
        assertTrue(Screens.texts(home.appList).contains("Second"));
        // Position 1 holds Second, so the started view intent must carry Second's store link.
        home.appList.performItemClick(null, 1, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=1", store.getDataString());
    }

    @Test
    public void failedFetchShowsToastAndKeepsAppsReadBeforeTheFailure() throws Exception {
        // Three failures in turn: JSON without the attend array gives an empty strip and the
        // toast; a missing file gives the toast; an entry lacking a store link fails the read but
        // keeps First, which was read before it.
        serve("noattend.json", "{\"apps\":[]}");
        assertEquals(Arrays.asList(), strip(launch().get()));
        assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion sees only the toast from the second launch.
        ShadowToast.reset();
        ServerConfig.appListUrl = server.url("missing.json");
        strip(launch().get());
        assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());
        serve("broken.json", "{\"attend\":[" + app("First", "1") + ",{\"at_app_name\":\"No link\",\"at_arrange_id\":\"1\"}]}");
        assertEquals(Arrays.asList("First"), strip(launch().get()));
    }

    @Test
    public void noNetworkRunsNoFetch() throws Exception {
        serve("apps.json", "{\"attend\":[" + app("First", "1") + "]}");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the test expects neither an adapter nor a toast, even after
        // waiting 500 ms and idling the looper.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        New_Start_Activity home = launch().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.appAdapter);
        assertNull(ShadowToast.getLatestToast());
    }

    private static void assertShown(Activity activity, boolean shown, int... ids) {
        for (int id : ids) {
            // The view's resource entry name is the failure message, so a failing assertion names
            // the view.
            assertEquals(activity.getResources().getResourceEntryName(id), shown,
                    activity.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private static void assertRate(Activity activity, String label, int icon) {
        assertEquals(label, ((TextView) activity.findViewById(R.id.tv_rate)).getText().toString());
        // Compares the resource id the drawable was created from, because the drawable objects
        // themselves cannot be compared.
        assertEquals(icon, shadowOf(((ImageView) activity.findViewById(R.id.iv_rate)).getDrawable()).getCreatedFromResId());
    }

    /** Sets every feature flag to the value, and the device model. */
    static void setFlags(String value, String model) {
        SplashActivity.tinyDownloadEnabled = SplashActivity.playerEnabled = SplashActivity.tubeEnabled =
                SplashActivity.chatEnabled = SplashActivity.showboxEnabled = SplashActivity.fbLikerEnabled =
                SplashActivity.down1Enabled = SplashActivity.down2Enabled = value;
        SplashActivity.deviceModel = model;
    }

    /**
     * The rows and buttons the switches control; ll_main_grid and ll_clock go the other way,
     * hiding when these show.
     */
    private static final int[] FEATURES = {R.id.ll_main_sec, R.id.ll_btn_player, R.id.ll_btn_tube, R.id.ll_btn_chat,
            R.id.ll_main_third, R.id.ll_btn_showbox, R.id.ll_main_four, R.id.ll_btn_fbliker, R.id.ll_btn_down1, R.id.ll_btn_down2};

    @Test
    public void featureSwitchesShowOrHideTheHomeButtons() {
        // All switches off: features hidden, grid and clock shown, and the rate button plain.
        Activity home = launch().get();
        assertShown(home, false, FEATURES);
        assertShown(home, true, R.id.ll_main_grid, R.id.ll_clock);
        assertRate(home, "Rate", R.drawable.rate_us);

        // Upper-case TRUE counts as off, so the player stays hidden while chat alone brings up its
        // row and button.
        SplashActivity.playerEnabled = "TRUE";
        SplashActivity.chatEnabled = "true";
        home = launch().get();
        assertShown(home, true, R.id.ll_main_sec, R.id.ll_btn_chat);
        assertShown(home, false, R.id.ll_btn_player, R.id.ll_btn_tube);

        // All switches on with this model: every feature shows, grid and clock hide, and the rate
        // button becomes Tiny Download.
        setFlags("true", "Pixel 8");
        home = launch().get();
        assertShown(home, true, FEATURES);
        assertShown(home, false, R.id.ll_main_grid, R.id.ll_clock);
        assertRate(home, "Tiny Download", R.drawable.ic_main_tiny);

        // Same switches with the second model: the home screen acts as if every switch were off,
        // though the grid still shows.
        setFlags("true", "Nexus 5");
        home = launch().get();
        assertShown(home, false, FEATURES);
        assertShown(home, true, R.id.ll_main_grid);
        assertRate(home, "Rate", R.drawable.rate_us);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        setFlags("true", "Pixel 8");
        Activity home = launch().get();
        // Each row holds a button id, the screen class its click must start, and that screen's
        // expected title; a null title skips building the screen.
        Object[][] buttons = {
                {R.id.ll_btn_start, musicplayer.mp3play.playergongs.main.MainActivity.class, "Player"},
                {R.id.ll_btn_rate, musicplayer.mp3play.playergongs.TinyMusic.MainActivity.class, "Tiny Download"},
                {R.id.ll_btn_player, musicplayer.mp3play.playergongs.main.MainActivity.class, "Player"},
                {R.id.ll_btn_tube, MainActivityNewDown.class, "Tube"},
                {R.id.ll_btn_chat, InitActivity.class, "Chat"},
                {R.id.ll_btn_showbox, FrmSplash.class, null},
                {R.id.ll_btn_fbliker, musicplayer.mp3play.playergongs.MachineLiker.MainActivity.class, "Liker"},
                {R.id.ll_btn_down1, MainActivity.class, "Down 1"},
                {R.id.ll_btn_down2, MainActivity_you.class, "Down 2"}};
        for (Object[] button : buttons) {
            Intent intent = click(home, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            if (button[2] != null) {
                // The started intent is built into its screen so that the title can be read.
                Activity screen = Robolectric.buildActivity(((Class<?>) button[1]).asSubclass(Activity.class), intent).setup().get();
                assertEquals(button[2], screen.getTitle().toString());
            }
        }
    }

    @Test
    public void rateOpensStorePageWhenTinyDownloadIsOffOrOnNexus() {
        // This app's own store page, which the test expects from the rate button both with the
        // switches off and with them on under the second model.
        String store = "market://details?id=musicplayer.mp3play.playergongs";
        assertEquals(store, click(launch().get(), R.id.ll_btn_rate).getDataString());
        setFlags("true", "Nexus 5");
        assertEquals(store, click(launch().get(), R.id.ll_btn_rate).getDataString());
    }

    @Test
    public void privacyPolicyAndMoreAppsOpenFromTextAndMenu() {
        // The test expects this id to appear unchanged in the developer page address.
        SplashActivity.developerId = "Example+Developer";
        Activity home = launch().get();
        String developerPage = "https://play.google.com/store/apps/developer?id=Example+Developer";
        Intent policy = click(home, R.id.tv_pp);
        assertEquals(PP_Activity.class.getName(), policy.getComponent().getClassName());
        Activity policyScreen = Robolectric.buildActivity(PP_Activity.class, policy).setup().get();
        // The policy screen must show the privacy_policy string among its texts.
        assertTrue(Screens.texts(policyScreen.getWindow().getDecorView()).contains(policyScreen.getString(R.string.privacy_policy)));
        assertEquals(developerPage, click(home, R.id.tv_moreapp).getDataString());

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The two toolbar menu items must lead to the same two places as the text links.
        home.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_pp));
        assertEquals(PP_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_ad));
        assertEquals(developerPage, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() {
        Activity home = launch().get();
        // The first press only shows the toast.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing 2001 ms lets the two-second window run out, so the next press again only
        // warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // This press falls within the window opened by the previous one, so the screen finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void clockSwingsOnlyWhileResumed() {
        ActivityController<New_Start_Activity> home = launch();
        // launch leaves the screen resumed, so the clock layout must be animating.
        assertNotNull(BannerAds.clockLayout.getAnimation());
        home.pause();
        // Pausing clears the animation and resuming starts it again.
        assertNull(BannerAds.clockLayout.getAnimation());
        home.resume();
        assertNotNull(BannerAds.clockLayout.getAnimation());
    }
}
