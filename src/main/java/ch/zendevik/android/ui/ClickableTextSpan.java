package ch.zendevik.android.ui;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * This ClickableSpan is an extension for makeing a text clickable inside a TextView
 */
public class ClickableTextSpan extends ClickableSpan {

    private View.OnClickListener listener;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Private, so spans are only created inside this class, for example by makeClickable.
     */
    private ClickableTextSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static native void makeClickable(TextView view, String textToClick, View.OnClickListener listener);

    @Override
    public native void onClick(View widget);
}
