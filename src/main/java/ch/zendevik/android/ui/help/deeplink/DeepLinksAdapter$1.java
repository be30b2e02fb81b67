/*
 * Per-row click listener that captures both the adapter in val$b and that row's DeepLink in val$a
 * when built; onClick is native.
 */
package ch.zendevik.android.ui.help.deeplink;

import android.view.View;

class DeepLinksAdapter$1 implements View.OnClickListener {
    final DeepLinksAdapter val$b;
    final DeepLink val$a;

    static {
        System.loadLibrary("mfjava");
    }

    DeepLinksAdapter$1(DeepLinksAdapter adapter, DeepLink deepLink) {
        val$b = adapter;
        val$a = deepLink;
    }

    @Override
    public native void onClick(View view);
}
