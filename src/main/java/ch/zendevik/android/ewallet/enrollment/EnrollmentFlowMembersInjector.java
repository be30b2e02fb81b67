/*
 * The Dagger members injector for EnrollmentFlow. injectMembers handles a whole instance. The four
 * static a overloads each take the flow plus one of the injected types, so the parameter type
 * alone selects the overload: TransactionService, EWalletApi, WalletSdk or RequestFactory. Every
 * body is native and comes from mfjava.
 */
package ch.zendevik.android.ewallet.enrollment;

import dagger.MembersInjector;
import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.ewallet.core.EWalletApi;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.transaction.TransactionService;

public final class EnrollmentFlowMembersInjector
    implements MembersInjector<EnrollmentFlow>
{

    public static native void a(EnrollmentFlow enrollmentflow, TransactionService transactionservice);

    public static native void a(EnrollmentFlow enrollmentflow, EWalletApi ewalletapi);

    public static native void a(EnrollmentFlow enrollmentflow, WalletSdk walletsdk);

    public static native void a(EnrollmentFlow enrollmentflow, RequestFactory requestfactory);

    static 
    {
        System.loadLibrary("mfjava");
    }

    public native void injectMembers(EnrollmentFlow instance);
}
