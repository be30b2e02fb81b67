/*
 * Second click listener tied to a PFExternContentWebViewActivity passed in its constructor, with a
 * native onClick resolved from the mfjava library loaded on class initialization.
 */
package ch.zendevik.android.efinancelib;

import android.view.View;

class PFExternContentWebViewActivity$5 implements View.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onClick(View v);

    PFExternContentWebViewActivity$5(final PFExternContentWebViewActivity activity) {
        this.activity = activity;
    }

    final PFExternContentWebViewActivity activity;
}
