/*
 * Click handler for one ListItem2, keeping the owning ItemListAdapter and that item so the native
 * onClick can reach both.
 */
package ch.zendevik.android.ui.common;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ItemListAdapter itemListAdapter;

    final ListItem2 item;

    static {
        System.loadLibrary("mfjava");
    }

    ItemClickListener(ItemListAdapter itemListAdapter, ListItem2 item) {
        this.itemListAdapter = itemListAdapter;
        this.item = item;
    }

    @Override
    public native void onClick(View v);
}
