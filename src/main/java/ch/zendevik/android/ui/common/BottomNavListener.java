/*
 * Bottom navigation listener holding a reference to one DrawerNavigation for its native selection
 * handler.
 */
package ch.zendevik.android.ui.common;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final DrawerNavigation drawerNavigation;

    static {
        System.loadLibrary("mfjava");
    }

    BottomNavListener(DrawerNavigation drawerNavigation) {
        this.drawerNavigation = drawerNavigation;
    }

    /**
     * Under the Material listener contract, returning true marks the tapped item as selected and
     * false leaves the current selection as it is.
     */
    @Override
    public native boolean onNavigationItemSelected(MenuItem item);
}
