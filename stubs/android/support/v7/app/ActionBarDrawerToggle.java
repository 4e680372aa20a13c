package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: puts the home button on the toolbar,
 * whose taps reach the activity's onOptionsItemSelected, and describes what a tap will do.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription,
            int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** Syncs the home button with the drawer's state. */
    public void syncState() {
        // Draws no indicator icon, unlike the library; it only enables the up button and sets the
        // tap description from the drawer's state.
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationContentDescription(
                drawerLayout.isDrawerOpen(0) ? closeDescription : openDescription);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    @Override
    public void onDrawerOpened(View drawer) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawer) {
        syncState();
    }
}
