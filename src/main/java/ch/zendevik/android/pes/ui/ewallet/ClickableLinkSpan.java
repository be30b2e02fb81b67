/*
 * A clickable text span tied to a PaymentCardsFragment that carries an action string and an index.
 * Both its click handling and its drawing style are native methods.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ClickableLinkSpan extends ClickableSpan {
    final PaymentCardsFragment fragment;
    final String tocAction;
    final int position;

    static {
        System.loadLibrary("mfjava");
    }

    ClickableLinkSpan(PaymentCardsFragment fragment, String tocAction, int position) {
        this.fragment = fragment;
        this.tocAction = tocAction;
        this.position = position;
    }

    @Override
    public native void onClick(View widget);

    @Override
    public native void updateDrawState(TextPaint textPaint);
}
