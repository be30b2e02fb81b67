/*
 * Keeps the adapter and the grid position given at construction, so each click is tied to one
 * cell. The click handling in onClick is native.
 */
package ch.zendevik.android.ui.home;

import android.view.View;

class HomeGridClickListener implements View.OnClickListener {
    final HomeAdapter owner;
    final int position;

    static {
        System.loadLibrary("mfjava");
    }

    HomeGridClickListener(HomeAdapter adapter,
                          int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
