/*
 * Native formatAll maps a raw List and a symbol string to a List, alongside three private native
 * String-to-String helpers.
 */
package ch.zendevik.android.ui.common;

import java.util.List;

public class TextFormatter {

    static {
        System.loadLibrary("mfjava");
    }

    private native String stripFormatting(String reference);

    private native String insertSeparators(String reference);

    private native String normalize(String reference);

    public native List formatAll(List billReferences, String symbol);
}
