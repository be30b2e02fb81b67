/*
 * Contact screen built around an AmsWebView whose page events go to a native PageListener; the
 * lifecycle hooks are native too, and the private native h returns a ContactType, whose constants
 * each pair a localized subtitle with a URL and a type key.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.App;
import ch.zendevik.android.AppConfig;
import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.util.LocaleHelper;

public class ContactActivity extends ZendeVikBaseActivity {

    private PageListener webViewClient = new PageListener() {

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void pageStarted(String url);

        @Override
        public native void pageFinished(String url);

        @Override
        public native void onReceivedError();
    };

    private AmsWebView webView;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void d();

    @Override
    public native void c();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    private native ContactType h();

    /**
     * The constant arguments are evaluated once, when the enum class is initialized, so the
     * subtitles, the URLs from AppConfig and the locale in the change-password URL keep the values
     * they had at that moment and do not follow a later locale change.
     */
    public enum ContactType {
        /**
         * App.getInstance() must be ready before ContactType is first touched, because every
         * constant resolves a string resource during class initialization.
         */
        blockingCard(App.getInstance().getString(R.string.T2111), AppConfig.getCodesFirst(), "blockingCard"),
        generalConcerns(App.getInstance().getString(R.string.T1008), AppConfig.getCodesSecond(), "generalConcerns"),
        eTrade(App.getInstance().getString(R.string.T2112), AppConfig.getCodesThird(), "eTrade"),
        /**
         * The $locale$ placeholder is replaced with LocaleHelper.getLocale(); if that returned de,
         * the path would contain /app/de/androidapp/.
         */
        changePassword(App.getInstance().getString(R.string.T7297),
                "https://www.bank.example/app/$locale$/androidapp/nativepwforgotten.html"
                .replace("$locale$", LocaleHelper.getLocale()),
                "changePassword");

        private String subtitle;
        private String url;
        private String type;

        ContactType(final String subtitle, final String url, final String type) {
            this.subtitle = subtitle;
            this.url = url;
            this.type = type;
        }
    }
}
