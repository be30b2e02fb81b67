package ch.zendevik.android.ewallet.enrollment;

import a.b_2;
import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.ewallet.core.EWalletApi;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.transaction.TransactionService;

public final class EnrollmentFlowMembersInjector
    implements b_2<EnrollmentFlow>
{

    public static native void a(EnrollmentFlow enrollmentflow, TransactionService transactionservice);

    public static native void a(EnrollmentFlow enrollmentflow, EWalletApi ewalletapi);

    public static native void a(EnrollmentFlow enrollmentflow, WalletSdk walletsdk);

    public static native void a(EnrollmentFlow enrollmentflow, RequestFactory requestfactory);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
