/*
 * Activity that implements OnlinePaymentView for the online payment screen, with lifecycle, back
 * handling and view callbacks all native. Dagger fills the three @Inject fields, which stay null
 * until injection runs. Listener and callback classes in this package each hold one instance of
 * this activity, and CancelTransactionCallback reads fidoClient directly.
 */
package ch.zendevik.android.online.payment.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.online.payment.model.EPayCardModel;
import ch.zendevik.android.online.payment.model.OnlinePaymentResponseModel;
import ch.zendevik.android.online.payment.service.PaymentService;
import ch.zendevik.android.ui.BaseStatusFragment;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import java.util.List;

import javax.inject.Inject;

public class OnlinePaymentActivity extends SimplifiedBaseActivity implements OnlinePaymentView {
    private static final String TAG = "OnlinePaymentActivity";

    @Inject
    PaymentService paymentRepository;

    @Inject
    FidoRegistrationService fidoService;

    /**
     * Package-private, not private, since CancelTransactionCallback, a separate class, reads it
     * after a cancel succeeds.
     */
    @Inject
    FidoManager fidoClient;

    private PaymentUseCaseState presenter;

    /**
     * Both start false for every new instance, including one the system recreates.
     */
    private boolean cancelling = false, resultShown = false;

    // Method bodies are provided by the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    public native @Override
    void onBackPressed();

    @Override
    public native PaymentUseCaseState d();

    @Override
    public native void a();

    @Override
    public native void bindActivity(AppComponent component);

    @Override
    public native void b();

    private native void a(View v);

    @Override
    public native void a(boolean status);

    @Override
    public native void a(String message);

    @Override
    public native void a(OnlinePaymentResponseModel epayResult, List cards);

    @Override
    public native void a(EPayCardModel card);

    @Override
    public native void c();

    private native void f();

    private native void a(BaseStatusFragment fragment, boolean addToBack);

    private native void g();

    private native boolean l();

    private native void h();

    private native EPayCardModel b(List epayCards);

    private native void i();

    private native void j();

    private native boolean a(List result);

    private native void k();

    /**
     * Static, with no activity argument, while b below takes the same dialog parameters as an
     * instance method.
     */
    private static native void a(DialogInterface dialog, int which);

    private native void b(DialogInterface dialog, int which);

    static native String access$3700();

    /**
     * The three _lambda statics share parameter shapes with the dismiss, retry and view listeners
     * in turn: no activity, then activity with dialog, then activity with View.
     */
    public static native void _lambda$eJ54Tqsht0dkL6OjnYso2FkxQOU(DialogInterface dialog, int which);

    public static native void _lambda$nrrAsSS4PVhG7RKyF2bryzZoN_k(OnlinePaymentActivity activity, DialogInterface dialog, int which);

    public static native void _lambda$pU26m6cMpAxhefZaiLFPB_0f1PM(OnlinePaymentActivity activity, View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
