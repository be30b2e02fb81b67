/*
 * A WCMSActivity subclass whose creation, continue and cancel handlers, and all private helpers,
 * are native. Its WalletPresenter and FidoUserSession fields are filled by EnrollCardTncInjector
 * rather than by a constructor. The nested callback $1 reaches back into it through access$3700.
 * When a credential status arrives, that callback calls access$3700, sets a RESULT_OK intent
 * carrying the status and finishes the activity.
 */
package ch.zendevik.android.pes.ui.wcms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.tnc.WCMSActivity;
import ch.zendevik.android.tnc.WCMSContentConfig;

import javax.inject.Inject;

public class EnrollCardTncActivity extends WCMSActivity {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Set through injection; EnrollCardTncInjector has a native static a overload that takes the
     * activity together with this type.
     */
    @Inject
    WalletPresenter cardService;

    /**
     * Set through injection through the other static a overload of EnrollCardTncInjector.
     */
    @Inject
    FidoUserSession sessionManager;

    private CardViewModel cardViewModel;
    private View contentView;
    private View acceptView;
    private TextView statusText;

    /**
     * @param context The current {@link Context Context}
     * @param config The current {@link WCMSContentConfig WCMSContentConfig}
     * @param card The {@link CardViewModel CardViewModel} of the current card
     * @return An {@link Intent Intent} to start this activity.
     */
    public static native Intent a(Context context, WCMSContentConfig config,
            CardViewModel card);

    /**
     * Called by the credential-status callback with this activity, before that callback sets the
     * result and calls finish.
     */
    static native void access$3700(EnrollCardTncActivity activity);

    static native void access$3800(EnrollCardTncActivity activity, String status);

    static native void access$3900(EnrollCardTncActivity activity);

    static native void access$4000(EnrollCardTncActivity activity);

    /**
     * Native; any view setup for the private view fields below happens only in native code, since
     * no Java code here assigns them.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void h();

    private native void i();

    private native void k();

    private native void l();

    @Override
    public native void onContinue();

    @Override
    public native void onCancel();

    private native void j();

    private native void a(String status);

}
