package ch.zendevik.android.ui.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter with limits on integer and decimal digits.
 */
public class RangeInputFilter implements InputFilter {

    /**
     * Both limits are fixed at construction.
     */
    private final int maxIntegerDigits;

    private final int maxDecimalDigits;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Constructor.
     *
     * @param maxIntegerDigits Number of maximum integer digits.
     * @param maxDecimalDigits Number of maximum decimal digits.
     */
    public RangeInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    /**
     * Android calls this before each edit; null keeps the edit, and a returned sequence replaces
     * the inserted text.
     */
    @Override
    public native CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend);
}
