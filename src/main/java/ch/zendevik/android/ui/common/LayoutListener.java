/*
 * Global layout listener holding a DrawerNavigation and two views; ViewTreeObserver calls
 * onGlobalLayout when the layout or view visibility in the tree changes, and LayoutTask wraps an
 * instance.
 */
package ch.zendevik.android.ui.common;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DrawerNavigation drawerNavigation;

    final View secondView;

    final View firstView;

    static {
        System.loadLibrary("mfjava");
    }

    LayoutListener(DrawerNavigation drawerNavigation, View firstView, View secondView) {
        this.drawerNavigation = drawerNavigation;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public native void onGlobalLayout();
}
