/*
 * A callable that captures the activity and a query string. Both call() and its List-typed
 * counterpart a() are native.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import java.util.List;
import java.util.concurrent.Callable;

class FidoRegistrationActivity$3 implements Callable {
    final FidoRegistrationActivity val$b;
    final String val$a;

    static {
        System.loadLibrary("mfjava");
    }

    FidoRegistrationActivity$3(FidoRegistrationActivity activity, String query) {
        val$b = activity;
        val$a = query;
    }

    public native List a();

    @Override
    public native Object call();
}
