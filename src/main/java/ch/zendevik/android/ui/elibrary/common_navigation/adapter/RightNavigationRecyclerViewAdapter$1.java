/*
 * Click listener bound to one RightNavigationRecyclerViewAdapter and to the int position given at
 * construction. onClick is native. The position is final, so it stays as captured even if the
 * adapter's list changes afterwards.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

import android.view.View;

class RightNavigationRecyclerViewAdapter$1 implements View.OnClickListener {
    final RightNavigationRecyclerViewAdapter this$0;
    final int val$position;

    static {
        System.loadLibrary("mfjava");
    }

    RightNavigationRecyclerViewAdapter$1(RightNavigationRecyclerViewAdapter adapter,
                                         int position) {
        this$0 = adapter;
        val$position = position;
    }

    @Override
    public native void onClick(View v);
}
