/*
 * Full-screen help screen for QR scanning that can show up to three step texts taken from the
 * launching Intent. setupViews hides the toolbar, switches the window to full screen and wires the
 * back button to a click listener. It replaces each step's text only when that step's extra is
 * present.
 */
package ch.zendevik.android.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

public class QrCodeHelpActivity extends AbstractQuickServiceActivity {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each key is the full class name plus a step suffix, which keeps the three extras from
     * clashing with other extras in the same Intent.
     */
    private static final String MESSAGE_1_TAG = "ch.zendevik.android.qrcode.QrCodeHelpActivity.MESSAGE_1";

    private static final String MESSAGE_2_TAG = "ch.zendevik.android.qrcode.QrCodeHelpActivity.MESSAGE_2";

    private static final String MESSAGE_3_TAG = "ch.zendevik.android.qrcode.QrCodeHelpActivity.MESSAGE_3";

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    public static native Intent a(Context context, final String firstStep, final String secondStep, final String thirdStep);

    protected void setupViews() {

        findViewById(R.id.toolbar).setVisibility(View.GONE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        Button backBtn = findViewById(R.id.back_btn);

        // The anonymous listener loads mfjava in its own static block, since its onClick is native
        // and its class initializes separately from the activity.
        backBtn.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View v);

        });

        // A missing extra returns null and leaves the layout's own text for that step. An empty
        // string still replaces it.
        if (getIntent().getStringExtra(MESSAGE_1_TAG) != null)
            ((TextView) findViewById(R.id.qr_help_first_step_text)).setText(getIntent().getStringExtra(MESSAGE_1_TAG));

        if (getIntent().getStringExtra(MESSAGE_2_TAG) != null)
            ((TextView) findViewById(R.id.qr_help_second_step_text)).setText(getIntent().getStringExtra(MESSAGE_2_TAG));

        if (getIntent().getStringExtra(MESSAGE_3_TAG) != null)
            ((TextView) findViewById(R.id.qr_help_third_step_text)).setText(getIntent().getStringExtra(MESSAGE_3_TAG));
    }

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

}
