/*
 * Third change-limit screen with an EditText and a next button bound by ButterKnife, a
 * BankingService and a PaymentLoader injected by Dagger, a pending code string and a
 * FormValidator. initViews is its one method with a Java body: it passes the input field to
 * EditTextValidator, attaches an editor-action listener, and fills four info TextViews with string
 * resources run through TextFormatter. ChangeLimitThirdScreenActivity$2 is a FutureCallback and $3
 * a Callable, and both keep this activity; every other method here is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.core.util.EditTextValidator;
import ch.zendevik.android.core.util.TextFormatter;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FormValidator;

import javax.inject.Inject;

public class ChangeLimitThirdScreenActivity extends AbstractChangeLimitActivity {

    /**
     * These fields are package-private because ChangeLimitThirdScreenActivity_ViewBinding assigns
     * otpEdit and changeLimitNextButton directly.
     */
    @BindView(R.id.reg_fourth_otp_edit)
    EditText otpEdit;

    @BindView(R.id.reg_fourth_next_button)
    Button changeLimitNextButton;

    private String pendingCode;

    private FormValidator dialogHelper;

    /**
     * Both injected fields stay null until the static overloads in
     * ChangeLimitThirdScreenActivity_MembersInjector have run.
     */
    @Inject
    BankingService accountService;

    @Inject
    PaymentLoader accountStore;

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700(ChangeLimitThirdScreenActivity activity);

    static native String access$3800(ChangeLimitThirdScreenActivity activity, String value);

    static native void access$3900(ChangeLimitThirdScreenActivity activity, Throwable error);

    private native void a(final String result);

    static native void access$4000(ChangeLimitThirdScreenActivity activity, String result);

    private native void b(final Throwable error);

    /**
     * Must run only after the ButterKnife binding has set otpEdit: on a null field, reading
     * getText for the validator argument throws a NullPointerException. The four info views are
     * looked up by id, so each of those ids must exist in the current layout.
     */
    private void initViews() {
        EditText otpEdit = this.otpEdit;
        EditTextValidator.a(otpEdit, 2, 31418, otpEdit.getText().toString(), 0, 0, null);
        // The anonymous listener keeps a reference to this activity; its onEditorAction is native,
        // and its boolean result tells Android whether the action was consumed.
        this.otpEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
        });
        ((TextView) findViewById(R.id.infotext_01)).setText(TextFormatter.a(getString(R.string.T2757)));
        ((TextView) findViewById(R.id.infotext_02)).setText(TextFormatter.a(getString(R.string.T2758)));
        ((TextView) findViewById(R.id.infotext_03)).setText(TextFormatter.a(getString(R.string.T2759)));
        ((TextView) findViewById(R.id.infotext_04)).setText(TextFormatter.a(getString(R.string.T2760)));
    }

    @Override
    protected native int h();

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();

    private native void m();

    private native void n();

    public native void onNextClick(final View view);

    @Override
    public native void u();
}
