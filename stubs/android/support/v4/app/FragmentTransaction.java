package android.support.v4.b;

import android.app.FragmentTransaction;

/** Stand-in for the support library's FragmentTransaction, over the framework's. */
public class ad {
    private final FragmentTransaction transaction;

    ad(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container. */
    public ad a(int containerId, r fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    /** Replaces what the container shows with the fragment. */
    public ad b(int containerId, r fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int b() {
        return transaction.commit();
    }
}
