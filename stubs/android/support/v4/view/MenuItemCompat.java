package android.support.v4.view;

import android.view.MenuItem;

/** Stand-in for the support library's MenuItemCompat. */
public class MenuItemCompat {
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
