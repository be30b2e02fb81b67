/*
 * Base for the quick-service payment screens. Dagger fills five collaborators through
 * PaymentMembersInjector, and the class also holds a Payment2 and a busy flag. Each subclass must
 * supply four abstract hooks: one returns a String, one returns a Payment2, one receives a
 * response Object and one receives a Throwable. Lifecycle, click, back and busy handling are
 * shared and native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.PaymentRetryQueue;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

public abstract class AbstractPaymentActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * These injected fields are package-visible because Dagger cannot assign private fields, and
     * PaymentMembersInjector sits in this package. They hold null until injection runs.
     */
    @Inject
    LoginManager paymentService;

    @Inject
    PaymentRetryQueue bankService;

    @Inject
    PaymentLoader accountRepository;

    @Inject
    BillRepository transactionService;

    @Inject
    SessionState quickServiceModel;

    /**
     * Starts null, and no Java code in this class assigns it.
     */
    private Payment2 payment;

    /**
     * Starts false, so a newly created screen is not busy until native code changes this flag.
     */
    private boolean busy = false;

    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(AbstractPaymentActivity activity);

    static native Payment2 access$3800(AbstractPaymentActivity activity);

    @Override
    public native void a(Bundle savedState);

    /**
     * Every concrete subclass must implement these four hooks. PhoneCreditActivity and
     * TransferMoneyActivity both do so with native methods.
     */
    protected abstract String l();

    protected abstract Payment2 h();

    protected abstract void a(Object response);

    protected abstract void b(Throwable t);

    protected native void a(ViewGroup container);

    protected native void a(Throwable t, ViewGroup container);

    public native void onBackToFastServiceClick(View view);

    public native void onCancelClick(View view);

    protected native void m();

    private native void o();

    public native void a(boolean busy);

    public native Payment2 n();

    @Override
    public native void onBackPressed();
}
