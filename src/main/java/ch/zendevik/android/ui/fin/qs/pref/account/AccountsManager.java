/*
 * Singleton built by constructor injection that keeps a bill repository, a banking service, a
 * login manager, a payment loader and session state in final fields. Its public entry points take
 * a Guava FutureCallback, the interface that receives either a success value or a Throwable. Every
 * method other than the constructor is native and runs in the library loaded by the static block,
 * including the static methods that take a manager and return its ItemList, repository or loader.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.ItemList;
import ch.zendevik.android.service.payment.model.bill.AccountReference;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Dagger component that owns this scope hands out one shared instance, so the five fields are
 * shared by every class that injects the manager.
 */
@Singleton
public class AccountsManager {
    private static final String LOG_TAG = "a";

    private final BillRepository accountRepository;

    private final BankingService accountService;

    private final LoginManager errorReporter;

    private final PaymentLoader accountStore;

    private final SessionState settings;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * AccountsManager_Factory calls this with one value from each provider; since every field is
     * final, each dependency is fixed for the life of the instance.
     */
    @Inject
    public AccountsManager(final BillRepository accountRepository, final BankingService accountService,
                           final LoginManager errorReporter, final PaymentLoader accountStore,
                           final SessionState settings) {
        this.accountRepository = accountRepository;
        this.accountService = accountService;
        this.errorReporter = errorReporter;
        this.accountStore = accountStore;
        this.settings = settings;
    }

    static native ItemList access$3700(AccountsManager manager);

    static native String access$3800();

    private native List a(ItemList accountList, List accountReferenceList);

    private native void a(AccountReference reference, List accountList);

    static native BillRepository access$3900(AccountsManager manager);

    private native ItemList b();

    static native PaymentLoader access$4000(AccountsManager manager);

    public native void a(FutureCallback listAccountsListCallback);

    public native void b(FutureCallback listAccountsListCallback);
}
