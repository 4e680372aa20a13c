package android.support.v4.app;

/** Stand-in for the support library's FragmentManager, over the framework's. */
public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Each call wraps a framework transaction, not the library's own.
     */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
