/*
 * Fourth change-limit screen with one TextView bound by ButterKnife. Its lifecycle overrides, back
 * handling and onContinueFastServiceClick are native and run in the library loaded by the static
 * block.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;

public class ChangeLimitFourthScreenActivity extends AbstractChangeLimitActivity {

    private static final String TAG = "ChangeLimitFourthScreenActivity";

    @BindView(R.id.message_text)
    TextView limitMessageView;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    protected native int h();

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();

    public native void onContinueFastServiceClick(final View v);
}
