package android.support.v4.b;

import android.app.FragmentManager;

/** Stand-in for the support library's FragmentManager, over the framework's. */
public class w {
    final FragmentManager manager;

    public w(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public ad a() {
        return new ad(manager.beginTransaction());
    }
}
