/*
 * Singleton cache of app parameter data, held as a TransactionDetail alongside a lastUpdated
 * value. Loading, expiry checks, clearing and access are all native. Within one Dagger component,
 * HomeActivity, SplashScreenActivity and every other class that injects it share the same instance
 * and therefore the same cached data.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.TransactionDetail;

import com.google.common.util.concurrent.FutureCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppParameterManager {

    private static final String TAG = "a";
    @Inject
    BankingService sessionService;

    /**
     * Starts at -1; no Java code here reads or changes it, only the native methods can.
     */
    private long lastUpdated = -1;
    private TransactionDetail parameterData;

    static {
        System.loadLibrary("mfjava");
    }

    private native TransactionDetail loadAppParameters();

    @Inject
    public AppParameterManager() {
    }

    static native TransactionDetail access$3700(AppParameterManager manager);

    static native String access$3800();

    public native TransactionDetail getParameterData();

    public native void setParameterData(final TransactionDetail parameterData);

    public native void loadParameters(FutureCallback callback);

    native void clearCache();

    private native boolean isCacheExpired();

    native boolean hasParameters();
}
