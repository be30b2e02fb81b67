/*
 * Click listener for one drawer row. It holds the owning EFinanceLeftDrawerAdapter and the
 * NavigationItem given at construction, and onClick is native. The item is final, so a listener
 * always refers to the item it was built with.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

import android.view.View;

import ch.zendevik.android.ui.elibrary.common_navigation.NavigationItem;

class EFinanceLeftDrawerAdapter$1 implements View.OnClickListener {
    final EFinanceLeftDrawerAdapter this$0;
    final NavigationItem val$navigationItem;

    static {
        System.loadLibrary("mfjava");
    }

    EFinanceLeftDrawerAdapter$1(EFinanceLeftDrawerAdapter adapter,
                                NavigationItem navigationItem) {
        this$0 = adapter;
        val$navigationItem = navigationItem;
    }

    @Override
    public native void onClick(View v);
}
