package android.support.v4.view;

import android.view.MenuItem;

/** Stand-in for the support library's MenuItemCompat. */
public class s {
    /** Sets how the item shows in the action bar. */
    public static void a(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
