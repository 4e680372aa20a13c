package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: the first child is the content, the second
 * the start drawer, shown over the content while open and gone while closed.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    /** Sets the shadow drawn beside the open drawer; this stand-in draws none. */
    public void setDrawerShadow(int shadowResId, int gravity) {
    }

    /**
     * Gravity is ignored; only the second child counts.
     */
    public boolean isDrawerOpen(int gravity) {
        return getChildAt(1).getVisibility() == VISIBLE;
    }

    /**
     * Opens at once and tells the listener on every call, even if already open.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        if (listener != null) listener.onDrawerClosed(drawer);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }
}
