/*
 * A Dagger factory for LoginManager that keeps eleven providers. newInstance wraps each provider
 * in DoubleCheck.lazy and passes them to the LoginManager constructor in the constructor's
 * parameter order. create builds a factory from the same eleven providers. provideInstance and get
 * are native methods from "mfjava", which the static block loads before they can link.
 */
package ch.zendevik.android.inject2;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.security.SecurityManager;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class LoginManagerFactory implements Factory<LoginManager> {
    // The eleven provider fields are set once in the constructor and never changed. No null check
    // is made.
    private final Provider<BillRepository> sessionStoreProvider;

    private final Provider<VoucherArchive> cryptoProvider;

    private final Provider<InactivityTimer> inactivityTimerProvider;

    private final Provider<PaymentHistory> voucherProvider;

    private final Provider<SecurityManager> keyStoreProvider;

    private final Provider<PaymentLoader> pinProvider;

    private final Provider<ConnectionMonitor> balanceProvider;

    private final Provider<FingerprintAuthenticator> configProvider;

    private final Provider<ErrorReporter> analyticsProvider;

    private final Provider<EUserService> syncProvider;

    private final Provider<SessionState> sessionStateProvider;

    static {
        System.loadLibrary("mfjava");
    }

    // Stores the eleven providers and creates nothing. Whether each dependency is created once or
    // many times depends on how these providers are later wrapped.
    public LoginManagerFactory(Provider<BillRepository> sessionStoreProvider,
                               Provider<VoucherArchive> cryptoProvider, Provider<InactivityTimer> inactivityTimerProvider,
                               Provider<PaymentHistory> voucherProvider, Provider<SecurityManager> keyStoreProvider,
                               Provider<PaymentLoader> pinProvider, Provider<ConnectionMonitor> balanceProvider,
                               Provider<FingerprintAuthenticator> configProvider, Provider<ErrorReporter> analyticsProvider,
                               Provider<EUserService> syncProvider, Provider<SessionState> sessionStateProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.cryptoProvider = cryptoProvider;
        this.inactivityTimerProvider = inactivityTimerProvider;
        this.voucherProvider = voucherProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.pinProvider = pinProvider;
        this.balanceProvider = balanceProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.syncProvider = syncProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    // DoubleCheck.lazy calls its provider at most once, on the first get(), and returns the cached
    // value afterwards. Building a LoginManager therefore creates none of its dependencies. This
    // breaks the loop with InactivityTimer, which injects LoginManager while LoginManager takes
    // InactivityTimer.
    public static LoginManager newInstance(Provider<BillRepository> sessionStoreProvider,
                                           Provider<VoucherArchive> cryptoProvider, Provider<InactivityTimer> inactivityTimerProvider,
                                           Provider<PaymentHistory> voucherProvider, Provider<SecurityManager> keyStoreProvider,
                                           Provider<PaymentLoader> pinProvider, Provider<ConnectionMonitor> balanceProvider,
                                           Provider<FingerprintAuthenticator> configProvider, Provider<ErrorReporter> analyticsProvider,
                                           Provider<EUserService> syncProvider, Provider<SessionState> sessionStateProvider) {
        // The arguments follow the constructor's parameter order. Each is a Lazy of a different
        // type, so putting two of them in the wrong positions fails to compile.
        return new LoginManager(DoubleCheck.lazy(sessionStoreProvider), DoubleCheck.lazy(cryptoProvider), DoubleCheck
                .lazy(inactivityTimerProvider), DoubleCheck.lazy(voucherProvider), DoubleCheck
                .lazy(keyStoreProvider), DoubleCheck.lazy(pinProvider), DoubleCheck.lazy(balanceProvider),
                DoubleCheck.lazy(configProvider), DoubleCheck.lazy(analyticsProvider), DoubleCheck
                .lazy(syncProvider), DoubleCheck.lazy(sessionStateProvider));
    }

    // Returns a new factory on each call. It builds no LoginManager and calls none of the
    // providers.
    public static LoginManagerFactory create(Provider<BillRepository> sessionStoreProvider,
                                             Provider<VoucherArchive> cryptoProvider, Provider<InactivityTimer> inactivityTimerProvider,
                                             Provider<PaymentHistory> voucherProvider, Provider<SecurityManager> keyStoreProvider,
                                             Provider<PaymentLoader> pinProvider, Provider<ConnectionMonitor> balanceProvider,
                                             Provider<FingerprintAuthenticator> configProvider, Provider<ErrorReporter> analyticsProvider,
                                             Provider<EUserService> syncProvider, Provider<SessionState> sessionStateProvider) {
        return new LoginManagerFactory(sessionStoreProvider, cryptoProvider, inactivityTimerProvider,
                voucherProvider, keyStoreProvider, pinProvider, balanceProvider, configProvider,
                analyticsProvider, syncProvider, sessionStateProvider);
    }

    // Native, as is get. Whether they call newInstance is not visible in the Java code.
    public native LoginManager provideInstance();

    @Override
    public native LoginManager get();

}
