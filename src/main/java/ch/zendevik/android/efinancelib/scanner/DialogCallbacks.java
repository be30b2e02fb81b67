/*
 * ScannerCallback for one AbstractScannerActivity that builds three dialog listeners, for cancel,
 * positive and negative choices, once in its constructor; the callback methods and the listener
 * bodies are all native.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.content.DialogInterface;

import ch.zendevik.core.settings.LocaleSettings;

class DialogCallbacks implements LocaleSettings.ScannerCallback {

    final AbstractScannerActivity activity;
    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnClickListener positiveListener;

    static {
        System.loadLibrary("mfjava");
    }

    DialogCallbacks(AbstractScannerActivity activity) {
        this.activity = activity;
        // Anonymous listeners are inner classes, so each keeps a reference to this DialogCallbacks
        // and through it to the activity; the fields are not final, so they can be replaced after
        // construction.
        this.cancelListener = new DialogInterface.OnCancelListener() {

            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onCancel(DialogInterface dialogInterface);
        };
        this.positiveListener = new DialogInterface.OnClickListener() {

            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(DialogInterface dialog, int which);
        };
        this.negativeListener = new DialogInterface.OnClickListener() {

            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(DialogInterface dialog, int which);
        };
    }

    @Override
    public native void a(String details);

    @Override
    public native void b(String message);


    @Override
    public native void c(String details);
}
