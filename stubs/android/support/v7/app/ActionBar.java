package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

/** Stand-in for the support library's ActionBar, over the framework's. */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    /**
     * Wraps the framework bar; the library's ActionBar is abstract.
     */
    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public abstract static class Tab {
        public abstract int getPosition();
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }
}
