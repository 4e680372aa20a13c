package android.support.v4.app;

/** Stand-in for the support library's FragmentPagerAdapter: pages are fragments with titles. */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /**
     * Abstract here; PagerAdapter's default title is null.
     */
    public abstract CharSequence getPageTitle(int position);
}
