/*
 * A ClickableSpan that keeps a View.OnClickListener for its native onClick; updateDrawState, which
 * sets how the span's text is painted, is native too.
 */
package ch.zendevik.android.core.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableLinkSpan extends ClickableSpan {
    final View.OnClickListener listener;

    ClickableLinkSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    public native void updateDrawState(TextPaint ds);

    public native void onClick(View widget);

    static {
        System.loadLibrary("mfjava");
    }
}
