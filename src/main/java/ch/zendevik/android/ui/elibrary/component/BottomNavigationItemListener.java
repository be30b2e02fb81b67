/*
 * Receives item selections from a BottomNavigationView on behalf of one BottomNavigationComponent.
 * The native onNavigationItemSelected returns a boolean, and the Material view shows the item as
 * selected only when that value is true.
 */
package ch.zendevik.android.ui.elibrary.component;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class BottomNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final BottomNavigationComponent component;

    static {
        System.loadLibrary("mfjava");
    }

    BottomNavigationItemListener(final BottomNavigationComponent component) {
        this.component = component;
    }

    @Override
    public native boolean onNavigationItemSelected(final MenuItem item);

}
