/*
 * Receives the result of a TokenSyncTask for one token id on behalf of a WalletPresenter and holds
 * the FutureCallback to report to; both outcomes are native.
 */
package ch.zendevik.android.ewallet.core;

import com.google.common.util.concurrent.FutureCallback;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;

import java.util.List;

class TokenSyncCallback implements TokenSyncTask.SyncCallback {
    final WalletPresenter presenter;
    final WaTokenId tokenId;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    TokenSyncCallback(WalletPresenter presenter, WaTokenId tokenId, FutureCallback callback) {
        this.presenter = presenter;
        this.tokenId = tokenId;
        this.callback = callback;
    }

    @Override
    public native void onSuccess2(List<WaToken> tokens);

    /**
     * The token list here is the one the SyncCallback interface names pendingTokens.
     */
    @Override
    public native void onError(Failure failure, List<WaToken> tokens);
}
