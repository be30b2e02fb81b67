/*
 * Native static helpers that hide the soft keyboard, check a TransactionDetail for labels and read
 * the status bar height.
 */
package ch.zendevik.android.ui;

import ch.zendevik.android.service.model.TransactionDetail;

public final class ViewUtils {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void hideSoftKeyboard();

    public static native boolean hasLabels(TransactionDetail result);

    private static native int getStatusBarHeight();
}
