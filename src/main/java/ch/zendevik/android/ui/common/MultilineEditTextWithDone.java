/*
 * Multiline edit text whose keyboard shows the Done action instead of an enter key. It adjusts the
 * editor options after the superclass has filled them and returns the superclass connection
 * unchanged.
 */
package ch.zendevik.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multiline edit text that shows the done action in the keyboard.
 */
public class MultilineEditTextWithDone extends AppCompatEditText {

    public MultilineEditTextWithDone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilineEditTextWithDone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The superclass fills editorInfo first; the options below are adjusted on top of its
        // values.
        InputConnection conn = super.onCreateInputConnection(editorInfo);
        // Keeps only the action bits of the options, for example Done (6) out of the options
        // value.
        int imeActions = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;

        if (imeActions == EditorInfo.IME_ACTION_DONE) {
            // XOR clears the action bits, and Done is set again below; for options of 6 this gives
            // 6 ^ 6 = 0, then 0 | 6 = 6.
            editorInfo.imeOptions = imeActions ^ editorInfo.imeOptions;
            editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Multiline text views set IME_FLAG_NO_ENTER_ACTION so the enter key inserts a line break;
        // clearing it lets the keyboard show the action.
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return conn;
    }
}
