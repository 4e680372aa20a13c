package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentTransaction;

/** Stand-in for the support library's ActionBar, over the framework's. */
public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows home as up. */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Lets the home button be tapped. */
    public void b(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    /** Title. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** A tab. */
    public abstract static class c_2 {
        /** Its position. */
        public abstract int a();
    }

    /** Told when a tab is selected, unselected or selected again. */
    public interface d_2 {
        void a(c_2 tab, FragmentTransaction ft);

        void b(c_2 tab, FragmentTransaction ft);

        void c(c_2 tab, FragmentTransaction ft);
    }
}
