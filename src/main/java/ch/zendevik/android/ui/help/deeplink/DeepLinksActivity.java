/*
 * Screen for deep links built on ZendeVikBaseActivity. Every method is native code from the mfjava
 * library, including the private list loader and the overridden base hooks. The only Java-side
 * state is the injected LoginController2.
 */
package ch.zendevik.android.ui.help.deeplink;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import java.util.List;

import javax.inject.Inject;

public class DeepLinksActivity extends ZendeVikBaseActivity {

    @Inject
    LoginController2 deepLinkRouter;

    static {
        // Loads mfjava while the class is being initialised, before any of its native methods can
        // be linked and called.
        System.loadLibrary("mfjava");
    }

    private native List getDeepLinks();

    @Override
    public native FilterOptions k();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native void a(AppComponent component);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native int b();
}
