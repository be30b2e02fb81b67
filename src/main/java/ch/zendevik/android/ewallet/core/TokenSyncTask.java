/*
 * Works through the tokens of one card with a lifecycle listener, reporting through SyncCallback:
 * onSuccess2 with the tokens, or onError with a Failure and the tokens still pending. The
 * constructor takes the token list from the SDK once and starts with an empty pending list and
 * index 0; start and fetchNextToken are native and work from that state.
 */
package ch.zendevik.android.ewallet.core;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A task which registers lifecycle listeners for the tokens of a card via
 * {@link WalletSdk#registerLifecycleListener(WaToken, LifecycleChangeListener)}.
 */
public class TokenSyncTask {
    public interface SyncCallback {
        void onSuccess2(List<WaToken> tokens);

        void onError(Failure failure, List<WaToken> pendingTokens);
    }

    private WalletSdk sdk;
    private List<WaToken> tokens;
    private List<WaToken> pendingTokens;
    private SyncCallback callback;
    private int index;
    private Failure failure;
    /**
     * One listener object per task; both of its callbacks are native.
     */
    private LifecycleChangeListener lifecycleListener = new LifecycleChangeListener() {
        @Override
        public native void onSuccess();

        @Override
        public native void onFailure(Failure failure);
    };

    static {
        System.loadLibrary("mfjava");
    }

    public TokenSyncTask(WalletSdk sdk, WaCard card, SyncCallback callback) {
        this.sdk = sdk;
        // Read once at construction; the task keeps whatever list the SDK returned.
        this.tokens = sdk.getTokens(card);
        this.callback = callback;
        this.pendingTokens = new ArrayList<>();
        this.index = 0;
    }

    public native void start();

    private native void fetchNextToken();
}
