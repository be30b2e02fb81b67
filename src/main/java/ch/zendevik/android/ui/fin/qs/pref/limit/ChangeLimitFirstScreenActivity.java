/*
 * First change-limit screen, with an EditText and a Button bound by ButterKnife and a
 * FormValidator field. Its lifecycle overrides, back handling and onNextClick are native and run
 * in the library loaded by the static block.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FormValidator;

public class ChangeLimitFirstScreenActivity extends AbstractChangeLimitActivity {

    /**
     * These fields are package-private because ChangeLimitFirstScreenActivity_ViewBinding assigns
     * them directly.
     */
    @BindView(R.id.change_limit_next_button)
    Button changeLimitNextButton;

    @BindView(R.id.new_limit_edit)
    EditText newLimitEdit;

    private FormValidator dialogHelper;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    protected native int h();

    @Override
    public native void onBackPressed();

    public native void onNextClick(final View view);

    @Override
    public native void u();
}
