/*
 * Callable that carries its ConfirmClickListener and the password string passed at construction,
 * both held in final fields. Because it is a raw Callable, call() returns Object, while a() is
 * declared to return StatusResponseModel; both are native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;

import java.util.concurrent.Callable;

class ConfirmCallable implements Callable {

    final ConfirmClickListener listener;
    final String password;

    ConfirmCallable(ConfirmClickListener listener, String password) {
        this.listener = listener;
        this.password = password;
    }

    @Override
    public native Object call();

    public native StatusResponseModel a();

    static {
        System.loadLibrary("mfjava");
    }
}
