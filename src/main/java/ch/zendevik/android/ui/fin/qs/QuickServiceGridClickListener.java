/*
 * Holds a QuickServiceGridAdapter and an item position, both fixed at construction, for its
 * onClick handler, which is native and becomes callable once the class's static block loads the
 * library.
 */
package ch.zendevik.android.ui.fin.qs;

import android.view.View;

class QuickServiceGridClickListener implements View.OnClickListener {
    static { System.loadLibrary("mfjava"); }

    final QuickServiceGridAdapter grid;
    final int position;

    QuickServiceGridClickListener(QuickServiceGridAdapter grid, int position) {
        this.grid = grid;
        this.position = position;
    }

    @Override
    public native void onClick(View v);
}
