/*
 * Listens to the SDK pairing flow on behalf of a WalletPresenter: it is asked to set up a PIN and
 * to choose a CDCVM type, is told of completion or failure, and holds the caller's FutureCallback.
 */
package ch.zendevik.android.ewallet.core;

import com.google.common.util.concurrent.FutureCallback;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.SelectCdCvmCallback;
import com.dramevik.wa.api.wms.SetPinCallback;

import java.util.Set;

class PairingCallback implements PairingListener {
    final FutureCallback callback;
    final WalletPresenter presenter;

    static {
        System.loadLibrary("mfjava");
    }

    PairingCallback(WalletPresenter presenter, FutureCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public native void onSetupPin(SetPinCallback setPinCallback);

    /**
     * Receives the offered types as a raw Set together with the callback used to answer the
     * choice.
     */
    @Override
    public native void onSelectCdCvmType(Set types, SelectCdCvmCallback selectCdCvmCallback);

    @Override
    public native void onComplete();

    @Override
    public native void onFailure(Failure failure);
}
