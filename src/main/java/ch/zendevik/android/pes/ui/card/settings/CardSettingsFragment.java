/*
 * Card settings screen. It holds a CardViewModel, three views assigned by
 * CardSettingsFragment_ViewBinding, and three services set through field injection by
 * CardSettingsInjector. Its behaviour is native. Classes in this package reach it through static
 * access$ and _lambda$ methods that take the fragment as their first argument. For example,
 * CardSettingsFragment$1 calls access$3900 and then posts a status message to the WizardCallback
 * from access$3700.
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.TokenStatus;

import javax.inject.Inject;

public class CardSettingsFragment extends PesScreen {

    /**
     * At 20 characters it stays within the 23-character limit that older Android versions put on
     * log tags.
     */
    private static final String TAG = "CardSettingsFragment";

    /**
     * The class's only WizardCallback field; it is private, so outside helpers get a
     * WizardCallback through access$3700 instead.
     */
    private WizardCallback wizardHost;

    @Inject
    WalletPresenter ewalletManager;

    /**
     * Holds a LoginController2; CardSettingsInjector has an overload taking that type.
     */
    @Inject
    LoginController2 cardRepository;

    @Inject
    FidoUserSession analytics;

    private Unbinder unbinder;

    private Context context;

    @BindView(R.id.card_view)
    View cardInfoLayout;

    @BindView(R.id.card_status)
    TextView cardStatus;

    @BindView(R.id.card_settings_items_layout)
    LinearLayout cardSettingsItemsLayout;


    private CardViewModel cardViewModel;

    // Method bodies are provided by the native library.
    static {
        // Runs when the class is first initialized, before any native method here can be called.
        // If the library cannot be found, initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public static native Bundle a(CardViewModel cardViewModel);

    /**
     * Takes the fragment explicitly and returns a WizardCallback; CardSettingsFragment$1 calls
     * onStatusMessage on the result.
     */
    static native WizardCallback access$3700(CardSettingsFragment fragment);

    private native void a(int titleId, int messageId, CardSettingsAction positiveAction);

    private static native void a(DialogInterface dialog, int which);

    static native void access$3800(CardSettingsFragment fragment, String value);

    private static native void a(CardSettingsAction action, View view);

    private native void b(DialogInterface dialog, int which);

    /**
     * Called by CardSettingsFragment$1 on success, before the status message is posted.
     */
    static native void access$3900(CardSettingsFragment fragment);

    static native void access$4000(CardSettingsFragment fragment, String value);

    private native void b(TokenStatus cardStatus);

    static native void access$4100(CardSettingsFragment fragment);

    static native String access$4200();

    private native CardViewModel g();

    private native CardSettingsAction h();

    private native CardSettingsAction i();

    private native CardSettingsAction j();

    private native CardSettingsAction k();

    private native void l();

    /**
     * Each _lambda$ method pairs with the _$$Lambda$CardSettingsFragment$ class of the same
     * suffix, whose fields hold the same leading arguments.
     */
    public static native void _lambda$5OLdte8RQuMVMq4V8N4SPpvXAQA(CardSettingsFragment fragment);

    public static native void _lambda$99rIEoCkKjZ6cYjNxaLeRHcoHTQ(CardSettingsFragment fragment, DialogInterface dialog, int which);

    public static native void _lambda$MDrXb47gIpZjpPFEy0SkShCBRhY(CardSettingsAction action, View view);

    public static native void _lambda$QDfwNXMviK9k0_7dRJ49Aac0c_Q(CardSettingsFragment fragment);

    public static native void _lambda$Xqq6Xxsg7_QKpTVgRYJoDKgt1_8(CardSettingsFragment fragment);

    /**
     * Takes no fragment, so its listener class needs no captured state and exists as one shared
     * INSTANCE.
     */
    public static native void _lambda$mZ8tTWlkUJIcQ178tCoyVdaGltQ(DialogInterface dialog, int which);

    public static native void _lambda$nQtScOHRcPr7yVeFpCRQXw0nSMk(CardSettingsFragment fragment);

    private native void m();

    private native void n();

    private native void o();

    private native void p();

    private native void q();

    @Override
    public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native String a();

    public native void a(TokenStatus cardStatus);

    @Override
    public native void bindFragment(AppComponent appComponent);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onDestroyView();
}
