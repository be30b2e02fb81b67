/*
 * A Guava FutureCallback for a String[] result that keeps the EditText it was built for;
 * onSuccess, onFailure and the extra a(String[]) are all native.
 */
package ch.zendevik.android.core.util;

import android.widget.EditText;

import com.google.common.util.concurrent.FutureCallback;

final class ValidationCallback implements FutureCallback<String[]> {
    final EditText editText;

    ValidationCallback(EditText editText) {
        this.editText = editText;
    }

    public native void onSuccess(String[] result);

    public native void onFailure(Throwable t);

    public native void a(String[] result);

    static {
        System.loadLibrary("mfjava");
    }
}
