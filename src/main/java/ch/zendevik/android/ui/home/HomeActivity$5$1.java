/*
 * View click listener that captures its enclosing HomeActivity$5 in val$b and an Activity in
 * val$a; the click handling is native.
 */
package ch.zendevik.android.ui.home;

import android.app.Activity;
import android.view.View;

class HomeActivity$5$1 implements View.OnClickListener {
    final HomeActivity$5 val$b;
    final Activity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$5$1(HomeActivity$5 outer, Activity activity) {
        val$b = outer;
        val$a = activity;
    }

    @Override
    public native void onClick(View view);
}
