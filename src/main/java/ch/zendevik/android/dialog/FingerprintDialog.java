/*
 * Keeps a Context and a CancellationSignal given at construction, plus a View and a Dialog field.
 * No Java code here assigns the View or the Dialog. The overloads of a (taking DialogOptions, an
 * Activity, a String, or nothing) and the static accessor are native. The constructor is the only
 * Java logic in the class.
 */
package ch.zendevik.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;

public class FingerprintDialog {

    private static final String TAG = "b";

    private CancellationSignal cancellationSignal;

    private View view;
    private Context context;
    private Dialog dialog;

    static native Dialog access$3700(FingerprintDialog fingerprintDialog);

    public native Dialog a(final DialogOptions dialogOptions);

    private native void a(final View view, final DialogOptions dialogOptions);

    /**
     * Constructs a new FingerprintDialog.
     *
     * @param fingerprintModule   The current context.
     * @param cancellationSignal  The interface for canceling ongoing fingerprint authentication.
     */
    public FingerprintDialog(final Context fingerprintModule,
                             final CancellationSignal cancellationSignal) {
        // Only context and cancellationSignal are stored here. Until native code assigns view and
        // dialog, those two stay null.
        this.context = fingerprintModule;
        this.cancellationSignal = cancellationSignal;
    }

    public native void a(final Activity runningActivity);

    public native void a(final String message);

    public native void a();

    static {
        System.loadLibrary("mfjava");
    }
}
