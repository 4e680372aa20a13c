package android.support.v4.b;

/** Stand-in for the support library's FragmentPagerAdapter: pages are fragments with titles. */
public abstract class aa {
    public final w fragmentManager;

    public aa(w fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The page at a position. */
    public abstract r a(int position);

    /** The number of pages. */
    public abstract int b();

    /** The title of a page. */
    public abstract CharSequence c(int position);
}
