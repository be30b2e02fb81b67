/*
 * Raw Callable bound to one ConverterActivity. Under the raw interface, call returns Object, while
 * the native a is declared to return a TransferPair.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import ch.zendevik.android.service.model.TransferPair;

import java.util.concurrent.Callable;

class ConverterActivity$5 implements Callable {
    static { System.loadLibrary("mfjava"); }

    final ConverterActivity activity;

    ConverterActivity$5(ConverterActivity activity) {
        this.activity = activity;
    }

    public native TransferPair a();

    @Override
    public native Object call();
}
