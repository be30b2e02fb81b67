/*
 * Hosts the e-Library login flow screen as a Dagger-injected activity whose lifecycle and
 * LoginFlowView callbacks are almost all native methods from the mfjava library. Its Java state is
 * an injected session, views bound by LoginFlowActivity_ViewBinding, a status receiver holding
 * this activity, and the login URL. The one Java-bodied method, showLoginFragment, settles the
 * login URL, builds a fragment with BaseLoginFragment.b and hands it to a.
 */
package ch.zendevik.android.elibrary.login.ui;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.controller.LoginController;
import ch.zendevik.android.elibrary.login.controller.LoginModel;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.login.ui.fragment.BaseLoginFragment;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.FidoRegistrationHelper;
import ch.zendevik.android.ui.common.activity.DaggerButterKnifeActivity;

import javax.inject.Inject;

/**
 * The activity in charge of presenting the user the steps required to login on
 * e-Library.
 */
public class LoginFlowActivity extends DaggerButterKnifeActivity implements LoginFlowView {
    /**
     * Package-visible so LoginFlowActivityInjector in the same package can assign it; it is null
     * until injection runs.
     */
    @Inject
    FidoUserSession elibraryService;
    private FidoRegistrationService fidoService = new FidoRegistrationService();
    /**
     * Built by a field initializer before onCreate, passing this activity, so the receiver keeps a
     * reference to the activity for the receiver's whole life.
     */
    private BroadcastReceiver statusReceiver = new LoginFlowStatusReceiver(this);
    private LoginModel loginManager;
    /**
     * Null until set; showLoginFragment fills in LoginController.LOGIN_URL on first use and stores
     * it, so later calls reuse that value.
     */
    private String loginUrl;
    private FidoRegistrationHelper termsState = new FidoRegistrationHelper();
    private boolean loginStarted = false;

    /**
     * Package-visible because LoginFlowActivity_ViewBinding assigns it directly; it stays null
     * until that binding runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    // Most method bodies are implemented in the native mfjava library.
    static {
        // Runs once at class initialization, before any native method here can be called; if the
        // library cannot load, initialization fails with UnsatisfiedLinkError and the class is
        // unusable.
        System.loadLibrary("mfjava");
    }

    private native void a(Fragment fragment, boolean firstFlag, boolean secondFlag);

    static native boolean access$3700(LoginFlowActivity activity);

    static native boolean access$3800(LoginFlowActivity activity, boolean flag);

    static native void access$3900(LoginFlowActivity activity);

    private native void i();

    private native void j();

    private native void k();

    private native void l();

    private native void m();

    private native boolean n();

    @Override
    public native void a();

    @Override
    public native void a(AppComponent component);

    @Override
    public native void a(FidoEUser user, StatusMessage status);

    @Override
    public native void a(FidoEUser user, StatusMessage status, boolean close);

    @Override
    public native void a(String url, boolean action);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void d_();

    @Override
    public void showLoginFragment() {
        // Lazy default: a first call with no URL stores the constant in the field, so this
        // fragment and every later call get the same URL.
        if (loginUrl == null) {
            loginUrl = LoginController.LOGIN_URL;
        }
        // Both boolean arguments are fixed to true on this path.
        a(BaseLoginFragment.b(loginUrl), true, true);
    }

    @Override
    public native void finish();

    @Override
    public native boolean h();

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
