/*
 * Second change-limit screen with an EditText and a next button bound by ButterKnife, a
 * BankingService injected by Dagger, two pending string fields and a FormValidator.
 * fetchAccountNumber is its one method with a Java body: it shows a progress bar, hides the form
 * layout, submits a Callable to the executor from ExecutorHelper and registers a FutureCallback on
 * what submit returns. All other methods, including the static methods that take the activity, are
 * native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FormValidator;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ChangeLimitSecondScreenActivity extends AbstractChangeLimitActivity {

    /**
     * These fields are package-private because ChangeLimitSecondScreenActivity_ViewBinding writes
     * them directly.
     */
    @BindView(R.id.reg_second_id_edit)
    EditText numberEditText;

    @BindView(R.id.reg_second_next_btn)
    Button changeLimitNextButton;

    private String pendingNumber;

    private String pendingToken;

    private FormValidator dialogHelper;

    /**
     * Stays null until Dagger injection runs, through the static overload in
     * ChangeLimitSecondScreenActivity_MembersInjector.
     */
    @Inject
    BankingService accountService;

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700(ChangeLimitSecondScreenActivity activity, String value);

    static native void access$3800(ChangeLimitSecondScreenActivity activity);

    static native void access$3900(ChangeLimitSecondScreenActivity activity);

    static native String access$4000(ChangeLimitSecondScreenActivity activity);

    static native String access$4100(ChangeLimitSecondScreenActivity activity);

    private native void m();

    private native void n();

    private native void o();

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

    /**
     * The busy state is set up before the task is submitted, so the progress bar is already
     * showing and the form already hidden by the time the background work starts.
     */
    private void fetchAccountNumber() {
        // The literals are View constants: 0 here is VISIBLE, and 8 on the layout call that
        // follows is GONE, which also removes the layout's space.
        findViewById(R.id.progress_bar).setVisibility(0);
        c(null);
        ((LinearLayout) findViewById(R.id.reg_second_screen_layout)).setVisibility(8);
        // The anonymous Callable and FutureCallback are inner classes, so each keeps a reference
        // to this activity; per the FutureCallback contract, onSuccess receives what call returns
        // and onFailure the Throwable it raised.
        ExecutorHelper.a().submit(new Callable() {
            static {
                System.loadLibrary("mfjava");
            }

            public native String a();

            @Override
            public native Object call();
        }).addCallback(new FutureCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            public native void a(String result);

            @Override
            public native void onFailure(Throwable error);

            // The callback uses the raw FutureCallback type, so the result arrives here as an
            // Object.
            @Override
            public native void onSuccess(Object result);
        });
    }

    public native void onNextClick(final View view);

    @Override
    public native void u();
}
