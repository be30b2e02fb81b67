/*
 * Reuses all of FaqListActivity and overrides only the native a(Bundle) hook.
 */
package ch.zendevik.android.ui.help;

import android.os.Bundle;

public class FaqListCategoryActivity extends FaqListActivity {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

}
