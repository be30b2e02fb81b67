/*
 * Click handler for one DetailEntry row, keeping the DetailListAdapter, the row's DetailViewHolder
 * and the entry so the native onClick can reach all three.
 */
package ch.zendevik.android.ui.common;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

    final DetailListAdapter detailListAdapter;

    final DetailEntry detail;

    final DetailListAdapter.DetailViewHolder holder;

    static {
        System.loadLibrary("mfjava");
    }

    DetailClickListener(DetailListAdapter detailListAdapter, DetailListAdapter.DetailViewHolder holder, DetailEntry detail) {
        this.detailListAdapter = detailListAdapter;
        this.holder = holder;
        this.detail = detail;

    }

    @Override
    public native void onClick(View v);
}
