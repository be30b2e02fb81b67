/*
 * Declares the wallet SDK operations the rest of the package depends on: readiness, cards, tokens
 * and token state, lifecycle listeners, payments, remote push messages, pairing, enrollment, reset
 * and shutdown.
 */
package ch.zendevik.android.ewallet.core;

import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;
import com.dramevik.wa.api.nfc.AutomaticPaymentListener;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaPaymentInput;
import com.dramevik.wa.api.push.ProcessingListener;
import com.dramevik.wa.api.push.WaRemoteMessage;
import com.dramevik.wa.api.wms.EnrollmentListener;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.WaEnrollmentParams;

import java.util.List;

/**
 * The basic interface for SDK access.
 */
public interface WalletSdk {
    boolean isInitialized();
    boolean isTokenValid(WaToken token);
    WaTokenId getActiveTokenId();
    List<WaCard> getCards();
    /**
     * TokenSyncTask calls this once in its constructor and works from the returned list.
     */
    List<WaToken> getTokens(WaCard card);
    int getTokenState(WaTokenId tokenId);
    void updateTokenState(WaTokenId tokenId, int state);
    String getServerUrl();
    String getSdkVersion();
    /**
     * TokenSyncTask's class comment names this as the call it uses for each token of a card.
     */
    void registerLifecycleListener(WaToken token, LifecycleChangeListener listener);
    void setAutomaticPaymentListener(AutomaticPaymentListener listener);
    void startPayment(WaPaymentInput input, PaymentListener listener);
    void processRemoteMessage(WaRemoteMessage message, ProcessingListener listener);
    /**
     * PairingCallback implements the PairingListener taken here.
     */
    void startPairing(PairingListener listener);
    void enroll(WaEnrollmentParams params, EnrollmentListener listener);
    void reset();
    void shutdown();
}
