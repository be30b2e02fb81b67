/*
 * Quick-service screen whose AbstractQuickServiceActivity overrides and back handling are all
 * native methods in mfjava. Its only Java state is a single Button reference.
 */
package ch.zendevik.android.ui.fin.qs.initial;

import android.os.Bundle;
import android.widget.Button;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

public class InitialScreenActivity extends AbstractQuickServiceActivity {

    private Button continueButton;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();
}
