/*
 * Final Callable that keeps a SigningPresenter and a request id for its native call();
 * SigningPresenter and StartRegistrationCallback also work with a request id String.
 */
package ch.zendevik.android.fido.auth;

import java.util.concurrent.Callable;

public final class LoadAuthRequestCallable implements Callable {
    private final SigningPresenter presenter;
    private final String requestId;

    static {
        System.loadLibrary("mfjava");
    }

    public LoadAuthRequestCallable(SigningPresenter presenter, String requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public final native Object call();
}
