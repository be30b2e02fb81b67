/*
 * Click listener for deep-link rows that keeps the owning DeepLinksActivity in val$a; its click
 * handler is native code.
 */
package ch.zendevik.android.ui.help.deeplink;

class DeepLinksActivity$1 implements DeepLinksAdapter.OnItemClickListener {
    final DeepLinksActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    DeepLinksActivity$1(DeepLinksActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onItemClick(int position, int type);
}
