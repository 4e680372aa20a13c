/*
 * Drives the movie screens under Robolectric: from the home's showbox button through the splash
 * into the movie home, then the drawer sections, category search and channel, the detail tabs, and
 * a favorite that travels from the detail screen to the home. Each test builds its activities with
 * Robolectric controllers and idles the main looper before reading views. It then compares the
 * visible texts of one container, joined by "|" through Screens.texts, with the expected string.
 * The first test sets static SplashActivity flags and resets them in finally, because statics
 * outlive a single test.
 */
package musicplayer.mp3play.playergongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.util.Arrays;

import musicplayer.mp3play.playergongs.MovieShowBox.a.FavoritesStore;
import musicplayer.mp3play.playergongs.MovieShowBox.a.MovieModel;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FavoritesFragment;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmCategory;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmHomeNew;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmMovieDetail;
import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmSplash;
import musicplayer.mp3play.playergongs.helpers.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MovieScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper first, so posted fragment transactions and list updates land before
     * the texts are read. Two visible texts "A" and "B" give "A|B", and a container showing
     * nothing gives "".
     */
    private static String shown(Activity activity, int containerId) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join("|", Screens.texts(activity.findViewById(containerId)));
    }

    /**
     * Only ID, Name and Status vary between calls. The fixed Image and Server values are what the
     * favorites test expects back as "poster.jpg" and "s1" when a saved movie is reopened.
     */
    private static Intent movie(String id, String name, String status) {
        return new Intent(RuntimeEnvironment.getApplication(), FrmMovieDetail.class).putExtra("ID", id)
                .putExtra("Name", name).putExtra("Image", "poster.jpg").putExtra("Server", "s1").putExtra("Status", status);
    }

    @Test
    public void showboxButtonOpensMoviesHomeOnMovieUpdates() {
        // These statics steer the flow under test. The finally block puts them back to "false" and
        // the build's model, so later tests do not see "Pixel 8".
        SplashActivity.showboxEnabled = "true";
        SplashActivity.deviceModel = "Pixel 8";
        try {
            Activity home = HomeScreenTest.launch().get();
            home.findViewById(R.id.ll_btn_showbox).performClick();
            // Robolectric only records started activities, so the intent the button started is
            // built here as a real FrmSplash, taken through setup.
            Activity splash = Robolectric.buildActivity(FrmSplash.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // The splash must in turn start FrmHomeNew, which opens on the movie update section.
            Intent movies = shadowOf(splash).getNextStartedActivity();
            assertEquals(FrmHomeNew.class.getName(), movies.getComponent().getClassName());
            Activity frmHome = Robolectric.buildActivity(FrmHomeNew.class, movies).setup().get();
            assertEquals("Movie: Update", frmHome.getActionBar().getTitle());
            assertEquals("Movies: updated", shown(frmHome, R.id.content_frame));
        } finally {
            HomeScreenTest.setFlags("false", android.os.Build.MODEL);
        }
    }

    @Test
    public void drawerEntriesSwitchSectionAccentTheEntryAndCloseTheDrawer() {
        ActivityController<FrmHomeNew> controller = Robolectric.buildActivity(FrmHomeNew.class).setup();
        FrmHomeNew home = controller.get();
        View drawer = home.findViewById(R.id.left_drawer);
        // Each row holds the drawer view to click, the expected action bar title, the expected
        // content texts and the id of the label that must then be accented. The txtmovie and
        // txttvshow headers accent their update labels rather than themselves.
        Object[][] entries = {
                {R.id.txtmovie, "Movie: Update", "Movies: updated", R.id.txtmovie_update},
                {R.id.txtmovie_popular, "Movie: Popular", "Movies: popular", R.id.txtmovie_popular},
                {R.id.txtmovie_new, "Movie: New", "Movies: new", R.id.txtmovie_new},
                {R.id.txtmovie_rating, "Movie: Rating", "Movies: rating", R.id.txtmovie_rating},
                {R.id.txtmovie_3d, "Movie: 3D", "Movies: 3d", R.id.txtmovie_3d},
                {R.id.txttvshow, "TvShows: Update", "TV shows: updated", R.id.txttvshow_update},
                {R.id.txttvshow_popular, "TvShows: Popular", "TV shows: popular", R.id.txttvshow_popular},
                {R.id.txttvshow_new, "TvShows: New", "TV shows: new", R.id.txttvshow_new},
                {R.id.txttvshow_rating, "TvShows: Rating", "TV shows: rating", R.id.txttvshow_rating},
                {R.id.txtfavorites, "Favorites", "", R.id.txtfavorites},
                {R.id.txtdownload, "Download", "No downloads", R.id.txtdownload}};
        int accent = home.getColor(R.color.colorAccent);
        MenuItem homeButton = new RoboMenuItem(android.R.id.home);
        for (Object[] entry : entries) {
            // Opens the drawer through the home button before every click, because each entry
            // click closes it, as checked at the end of the loop.
            home.onOptionsItemSelected(homeButton);
            assertEquals(View.VISIBLE, drawer.getVisibility());
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(entry[1], home.getActionBar().getTitle());
            assertEquals(entry[2], shown(home, R.id.content_frame));
            ViewGroup labels = (ViewGroup) ((ViewGroup) drawer).getChildAt(0);
            for (int i = 0; i < labels.getChildCount(); i++) {
                TextView label = (TextView) labels.getChildAt(i);
                // For every label, "is the expected label" must equal "has the accent colour". A
                // label left accented from the previous round fails this check, just as a missing
                // accent does.
                assertEquals(label.getId() == (Integer) entry[3], label.getCurrentTextColor() == accent);
            }
            assertEquals(View.GONE, drawer.getVisibility());
        }
        // Two home taps in a row open and then close the drawer, so it ends GONE.
        home.onOptionsItemSelected(homeButton);
        home.onOptionsItemSelected(homeButton);
        assertEquals(View.GONE, drawer.getVisibility());
        // With the drawer closed, back finishes the home activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void categoryShowsSearchOrChannelOnceAndHomeCloses() {
        Intent search = new Intent(context, FrmCategory.class).putExtra("Search", true).putExtra("Key", "matrix").putExtra("Name", "Search");
        ActivityController<FrmCategory> controller = Robolectric.buildActivity(FrmCategory.class, search).setup();
        assertEquals("Search: matrix", shown(controller.get(), R.id.container));
        // Recreating runs the configuration-change path. The same single text afterwards shows the
        // search fragment is not added twice, which would read "Search: matrix|Search: matrix".
        controller.recreate();
        assertEquals("Search: matrix", shown(controller.get(), R.id.container));

        Intent channel = new Intent(context, FrmCategory.class).putExtra("ID", "7").putExtra("Name", "News").putExtra("Icon", "news.png");
        Activity category = Robolectric.buildActivity(FrmCategory.class, channel).setup().get();
        assertEquals("Channel: News", shown(category, R.id.container));
        // A category started with no extras shows no text at all.
        assertEquals("", shown(Robolectric.buildActivity(FrmCategory.class).setup().get(), R.id.container));

        // The up button finishes the category screen.
        category.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(category.isFinishing());
    }

    @Test
    public void movieDetailShowsTabsAndTheMovieInfo() {
        FrmMovieDetail detail = Robolectric.buildActivity(FrmMovieDetail.class, movie("42", "Heat", "HD")).setup().get();
        // The tab titles are read in order from the tab strip, spelled exactly as the screen gives
        // them.
        assertEquals(Arrays.asList("INFOMATION", "VIDEOS"), Screens.texts(detail.findViewById(R.id.tabs)));
        assertEquals("Heat\nHD", shown(detail, R.id.pager));
        ((ViewGroup) detail.findViewById(R.id.tabs)).getChildAt(1).performClick();
        assertEquals("No videos", shown(detail, R.id.pager));
        ((ViewGroup) detail.findViewById(R.id.tabs)).getChildAt(0).performClick();
        assertEquals("Heat\nHD", shown(detail, R.id.pager));
    }

    /**
     * Idles first so the toolbar menu exists. The favorite toggle is the menu's first item.
     */
    private static MenuItem favoriteItem(Activity detail) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().getItem(0);
    }

    /**
     * Compares icons by the drawable resource they were loaded from, so the state reads as
     * R.drawable.rating_light or rating_dark.
     */
    private static int icon(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void favoriteItemSavesAndRemovesTheMovieAcrossScreens() {
        ActivityController<FrmMovieDetail> first = Robolectric.buildActivity(FrmMovieDetail.class, movie("42", "Heat", "HD")).setup();
        MenuItem item = favoriteItem(first.get());
        // The icon is light before the movie is saved and dark after the toggle.
        assertEquals(R.drawable.rating_light, icon(item));
        first.get().onOptionsItemSelected(item);
        assertEquals(R.drawable.rating_dark, icon(item));
        // A full pause, stop, restart and resume cycle keeps the saved favorite with the intent's
        // status "HD".
        first.pause().stop().restart().resume();
        assertEquals("HD", FavoritesStore.findFavorite(first.get().movie).status);
        first.pause().stop().destroy();
        assertNull(FavoritesStore.findFavorite(first.get().movie));

        // With the favorite saved, a freshly built home shows the Favorites section listing only
        // "Heat".
        FrmHomeNew home = Robolectric.buildActivity(FrmHomeNew.class).setup().get();
        assertEquals("Favorites", home.getActionBar().getTitle());
        assertEquals("Heat", shown(home, R.id.content_frame));
        assertTrue(home.getFragmentManager().findFragmentById(R.id.content_frame) instanceof FavoritesFragment);
        ListView list = (ListView) home.getFragmentManager().findFragmentById(R.id.content_frame).getView();
        // Clicking the first row must start the detail screen carrying every extra of the saved
        // movie, joined here in the same order as movie() sets them.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FrmMovieDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals("42|Heat|poster.jpg|s1|HD", String.join("|", opened.getStringExtra("ID"), opened.getStringExtra("Name"),
                opened.getStringExtra("Image"), opened.getStringExtra("Server"), opened.getStringExtra("Status")));

        // Reopening ID "42" with status "CAM" still finds the favorite and shows its saved status
        // "HD" rather than the intent's. Toggling again removes it and leaves the store empty.
        FrmMovieDetail again = Robolectric.buildActivity(FrmMovieDetail.class, movie("42", "Heat", "CAM")).setup().get();
        item = favoriteItem(again);
        assertEquals(R.drawable.rating_dark, icon(item));
        assertEquals("HD", again.getMovie().status);
        again.onOptionsItemSelected(item);
        assertEquals(R.drawable.rating_light, icon(item));
        assertTrue(FavoritesStore.getFavorites(context).isEmpty());
    }
}
