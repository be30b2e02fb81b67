/*
 * A callable bound to the activity, whose native call() has a Void-typed native counterpart, a().
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import java.util.concurrent.Callable;

class FidoRegistrationActivity$5 implements Callable {
    final FidoRegistrationActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    FidoRegistrationActivity$5(FidoRegistrationActivity activity) {
        val$a = activity;
    }

    public native Void a();

    @Override
    public native Object call();
}
