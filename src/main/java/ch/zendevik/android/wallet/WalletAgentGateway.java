/*
 * Connects the app's WalletSdk interface to the wallet agent library. The constructor gets a
 * WalletAgentApi for the given context and fetches seven service handles from it into final
 * fields. Every WalletSdk method here is native, with its body supplied by the library that the
 * static block loads. Because the class has the @Singleton scope and an @Inject constructor taking
 * a Context, an injector can build it and share one instance.
 */
package ch.zendevik.android.wallet;

import android.content.Context;

import ch.zendevik.android.ewallet.core.WalletSdk;

import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.WalletAgentApi;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;
import com.dramevik.wa.api.lifecycle.LifecycleService;
import com.dramevik.wa.api.nfc.AutomaticPaymentListener;
import com.dramevik.wa.api.nfc.NfcPaymentService;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaPaymentInput;
import com.dramevik.wa.api.push.ProcessingListener;
import com.dramevik.wa.api.push.RemoteMessagingService;
import com.dramevik.wa.api.push.WaRemoteMessage;
import com.dramevik.wa.api.wallet.WalletService;
import com.dramevik.wa.api.wms.EnrollmentListener;
import com.dramevik.wa.api.wms.EnrollmentService;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.PairingService;
import com.dramevik.wa.api.wms.WaEnrollmentParams;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wallet Agent integration. The wallet methods are implemented in native code.
 */

@Singleton
public class WalletAgentGateway implements WalletSdk {
    /**
     * Assigned first in the constructor, because every service lookup that follows calls
     * getService on it.
     */
    private final WalletAgentApi walletAgentApi;
    private final PairingService pairingService;
    private final EnrollmentService enrollmentService;
    private final WalletService walletService;
    private final NfcPaymentService nfcPaymentService;
    private final LifecycleService lifecycleService;
    private final RemoteMessagingService remoteMessagingService;

    /**
     * Each getService call looks up a handle by its class exactly once, and this class never
     * fetches the handles again.
     */
    @Inject
    public WalletAgentGateway(Context ctx) {
        this.walletAgentApi = WalletAgentApi.getInstance(ctx);
        pairingService = walletAgentApi.getService(PairingService.class);
        enrollmentService = walletAgentApi.getService(EnrollmentService.class);
        walletService = walletAgentApi.getService(WalletService.class);
        nfcPaymentService = walletAgentApi.getService(NfcPaymentService.class);
        lifecycleService = walletAgentApi.getService(LifecycleService.class);
        remoteMessagingService = walletAgentApi.getService(RemoteMessagingService.class);
    }

    /**
     * Native methods are bound on their first call. One with no matching symbol in the loaded
     * library throws UnsatisfiedLinkError at that call, not when the library loads.
     */
    @Override
    public native void reset();

    @Override
    public native void shutdown();

    @Override
    public native String getServerUrl();

    @Override
    public native String getSdkVersion();

    @Override
    public native boolean isInitialized();

    @Override
    public native void startPairing(PairingListener l);

    @Override
    public native void enroll(WaEnrollmentParams params, EnrollmentListener l);

    @Override
    public native void startPayment(WaPaymentInput in, PaymentListener l);

    @Override
    public native void setAutomaticPaymentListener(AutomaticPaymentListener l);

    /**
     * Returns a raw List, so the element type is not checked at compile time. Callers must cast
     * each element themselves, and the same holds for getTokens.
     */
    @Override
    public native List getCards();

    @Override
    public native List getTokens(WaCard card);

    @Override
    public native boolean isTokenValid(WaToken t);

    /**
     * The state is a plain int, the same kind of value that getTokenState returns.
     */
    @Override
    public native void updateTokenState(WaTokenId id, int state);

    @Override
    public native int getTokenState(WaTokenId id);

    @Override
    public native WaTokenId getActiveTokenId();

    @Override
    public native void registerLifecycleListener(WaToken t, LifecycleChangeListener l);

    @Override
    public native void processRemoteMessage(WaRemoteMessage remoteMessage, ProcessingListener listener);

    // Native library implementing the methods above
    static {
        // Runs once when the class is initialised, before any native method here can be called. If
        // the library is missing, loadLibrary throws UnsatisfiedLinkError and the class fails to
        // initialise, so later uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("mfjava");
    }
}
