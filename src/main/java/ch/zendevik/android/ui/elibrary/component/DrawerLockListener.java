/*
 * Applies closed locks to a DrawerLayout's start and end drawers at construction and then receives
 * the layout's slide, open, close and state events through native DrawerListener callbacks. The
 * two drawer views and the two lock flags stay in fields for those callbacks to use.
 */
package ch.zendevik.android.ui.elibrary.component;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerLockListener implements DrawerLayout.DrawerListener {

    private boolean isLeftDrawerLocked;
    private boolean isRightDrawerLocked;
    private DrawerLayout drawerLayout;
    private View rightDrawer;
    private View leftDrawer;

    static {
        System.loadLibrary("mfjava");
    }

    public DrawerLockListener(final DrawerLayout drawerLayout, final View leftDrawer, final View rightDrawer, final boolean isLeftDrawerLocked, final boolean isRightDrawerLocked) {
        this.drawerLayout = drawerLayout;
        this.leftDrawer = leftDrawer;
        this.rightDrawer = rightDrawer;
        this.isLeftDrawerLocked = isLeftDrawerLocked;
        this.isRightDrawerLocked = isRightDrawerLocked;

        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks swipe opening. START and END
        // follow layout direction, so in a right-to-left layout the "left" drawer sits on the
        // right.
        if (isLeftDrawerLocked) {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }

        // When both flags are false, as EFinanceLoggedInNavigation passes, the constructor leaves
        // the layout's existing lock modes unchanged.
        if (isRightDrawerLocked) {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
    }

    @Override
    public native void onDrawerSlide(final View drawerView, final float slideOffset);

    @Override
    public native void onDrawerOpened(final View drawerView);

    @Override
    public native void onDrawerClosed(final View drawerView);

    @Override
    public native void onDrawerStateChanged(final int newState);

}
