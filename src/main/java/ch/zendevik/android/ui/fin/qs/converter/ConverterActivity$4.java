/*
 * Guava callback bound to one ConverterActivity that receives a future's outcome through onSuccess
 * or onFailure. Because the type is raw, onSuccess gets an Object, while a is declared with a
 * TransferPair parameter.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import ch.zendevik.android.service.model.TransferPair;

import com.google.common.util.concurrent.FutureCallback;

class ConverterActivity$4 implements FutureCallback {
    static { System.loadLibrary("mfjava"); }

    final ConverterActivity activity;

    ConverterActivity$4(ConverterActivity activity) {
        this.activity = activity;
    }

    public native void a(TransferPair rate);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object o);
}
