package ch.zendevik.android.ui.benefit;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

/**
 * This activity displays the cash back and the pending cash back.
 *
 */
public class BenefitInfoActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Package-private so the generated binding class can assign it; null until binding runs.
     */
    @BindView(R.id.cash_back)
    TextView cashBack;

    /**
     * Bound the same way as cashBack and also required in the layout.
     */
    @BindView(R.id.cash_back_pending)
    TextView cashBackPending;

    // The native methods of this class are implemented in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native int h_();

    @Override
    public native FilterOptions k();

    @Override
    public native void a(AppComponent component);

    /**
     * This overload receives the saved instance state Bundle.
     */
    @Override
    public native void a(Bundle savedInstanceState);

}
