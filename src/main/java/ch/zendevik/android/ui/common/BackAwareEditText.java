/*
 * Edit text that reports a back-key release to an optional listener before the keyboard handles
 * the key.
 */
package ch.zendevik.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edittext with back button press event.
 */

public class BackAwareEditText extends AppCompatEditText {

    /**
     * Back press listener.
     */
    private OnBackPressedListener backPressedListener;

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the release (ACTION_UP) counts, so one back press notifies the listener once
        // instead of on both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backPressedListener != null) {
                backPressedListener.onBackPressed(this);
            }
        }

        // The event still goes through normal dispatch after the listener has run.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing null removes the listener; back releases are then only dispatched.
     */
    public void setBackPressedListener(OnBackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    public interface OnBackPressedListener {
        void onBackPressed(BackAwareEditText editText);
    }
}
