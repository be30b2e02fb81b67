/*
 * Chains three asynchronous stages on the executor from ExecutorHelper. A Callable produces a
 * StringPair, a Computation produces WaEnrollmentParams, and a FutureCallback handles success or
 * failure. The constructor fills four @Inject fields through the app component, so App must be
 * initialised first. The access$ statics let the anonymous classes reach the private native
 * helpers, which return a WaCard, build parameters and check a WaToken.
 */
package ch.zendevik.android.ewallet.enrollment;

import ch.zendevik.android.App;
import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.auth2.StringPair;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.ewallet.core.EWalletApi;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.android.pes.ui.viewmodel.CardNetwork;

import com.google.common.util.concurrent.FutureCallback;
import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaCredentialStatus;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.wms.WaEnrollmentParams;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class EnrollmentFlow
{

    private static final String TAG = "b";
    @Inject
    EWalletApi cardRepository;
    @Inject
    WalletSdk walletStorage;
    @Inject
    TransactionService transactionService;
    @Inject
    RequestFactory sessionStore;

    public EnrollmentFlow()
    {
        // The flow is created with a plain no-argument constructor, so its dependencies come
        // through field injection here. Until this call returns, the four @Inject fields are null.
        App.getInstance().getAppComponent().injectEnrollmentFlow(this);
    }

    /**
     * enroll returns as soon as the pipeline is submitted, before any stage has run. Outcomes
     * arrive later in the anonymous FutureCallback's onSuccess or onFailure.
     */
    public void enroll(String cardId, String enrollmentId, CardNetwork cardNetwork, String holderName, FutureCallback<WaCredentialStatus> callback)
    {
        // Runs asynchronously: load the data, build the enrollment parameters, then enroll
        ExecutorHelper.a().submit(new Callable() {
            static {
                System.loadLibrary("mfjava");
            }

            public native StringPair a();

            @Override
            public native Object call();
        }).then(new Computation() {
            static {
                System.loadLibrary("mfjava");
            }

            public native WaEnrollmentParams a(StringPair p0);

            @Override
            public native Object compute(Object p0);
        }).addCallback(new FutureCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            public native void a(WaEnrollmentParams p0);

            @Override
            public native void onFailure(Throwable p0);

            @Override
            public native void onSuccess(Object p0);
        });
    }

    /**
     * This is a static bridge that takes the flow as its first argument so the anonymous classes
     * can call the private a(String), which returns a WaCard. access$3800 and access$4000 play the
     * same role for the parameter builder and the token check.
     */
    static native WaCard access$3700(EnrollmentFlow enrollmentflow, String s);

    private native WaCard a(String s);

    static native WaEnrollmentParams access$3800(EnrollmentFlow enrollmentflow, String s, CardNetwork cardnetwork, String s1, String s2, String s3);

    /**
     * This builds the enrollment parameters from a String, a CardNetwork and three more Strings.
     */
    private native WaEnrollmentParams a(String s, CardNetwork cardnetwork, String s1, String s2, String s3);

    /**
     * This static bridge takes no flow argument and returns a String.
     */
    static native String access$3900();

    static native boolean access$4000(EnrollmentFlow enrollmentflow, WaToken watoken);

    /**
     * Gives a yes-or-no answer about a WaToken and is reached from the anonymous classes through
     * access$4000.
     */
    private native boolean a(WaToken watoken);

    static {
        System.loadLibrary("mfjava");
    }
}
