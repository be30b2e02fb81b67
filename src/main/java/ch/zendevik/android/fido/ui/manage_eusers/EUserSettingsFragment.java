/*
 * Settings screen for one FIDO user, built on BaseStatusFragment. Three services arrive by field
 * injection, and the generated EUserSettingsFragment_ViewBinding binds six views by id. The
 * lifecycle methods are native. The static native access$ methods take the fragment explicitly, so
 * nested callbacks such as $4 and $5 can reach its private state through them.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.ui.BaseStatusFragment;

import javax.inject.Inject;

public class EUserSettingsFragment extends BaseStatusFragment {

    private static final String TAG = "EUserSettingsFragment";

    /**
     * Callback contract with one no-argument method; EUserSettingsFragment$1$1$1, $2$1$1 and $3$1
     * implement it, and $6 holds one alongside the fragment.
     */
    interface Action {
        void a();
    }

    /**
     * Dagger field injection cannot target private fields, so these stay package-private; $4 and
     * $5 also read fidoUserSession, fidoRegistrationService and fidoManager directly.
     */
    @Inject
    FidoRegistrationService fidoRegistrationService;

    @Inject
    FidoUserSession fidoUserSession;

    @Inject
    FidoManager fidoManager;

    @BindView(R.id.euser_first_line_identifier)
    TextView eUserFirstLineIdentifier;

    @BindView(R.id.euser_second_line_identifier)
    TextView eUserSecondLineIdentifier;

    @BindView(R.id.item_deregister_euser)
    LinearLayout itemDeregistration;

    /**
     * $5 hides this item with View.GONE when the FidoManager call returns true.
     */
    @BindView(R.id.item_password_waver)
    LinearLayout itemPassWaver;

    @BindView(R.id.item_migrate)
    LinearLayout itemMigrate;

    /**
     * After that same true result, $5 replaces this title with string T7285, taken from the
     * Resources that access$3700 returns.
     */
    @BindView(R.id.text_view_euser_settings)
    TextView titleText;

    /**
     * These fields are private, so nested classes reach values of these types only through static
     * accessors with matching return types: access$3700, access$4800 and access$5000.
     */
    private FidoEUser eUser;
    private Resources resources;
    private EUsersManageView manageView;
    /**
     * These fields have the same type as EUserSettingsFragment$1, $2 and $3, each of which holds
     * this fragment as this$0.
     */
    private View.OnClickListener deregistrationClickListener;
    private View.OnClickListener passWaverClickListener;
    private View.OnClickListener migrateClickListener;

    static {
        System.loadLibrary("mfjava");
    }

    static native Resources access$3700(EUserSettingsFragment fragment);

    static native String access$3800();

    private native void a(final LinearLayout view, final int iconID, final int textID, final View.OnClickListener onClickListener);

    private native void a(final Action action);

    static native void access$3900(EUserSettingsFragment fragment, StatusMessage statusMessage);

    static native void access$4000(EUserSettingsFragment fragment, Action action);

    static native void access$4100(EUserSettingsFragment fragment, String message);

    private native boolean a(FidoEUser user);

    private native void b();

    static native void access$4200(EUserSettingsFragment fragment);

    static native void access$4300(EUserSettingsFragment fragment, StatusMessage statusMessage);

    static native void access$4400(EUserSettingsFragment fragment, String message);

    private native void c();

    static native void access$4500(EUserSettingsFragment fragment);

    private native void d();

    static native void access$4600(EUserSettingsFragment fragment);

    private native void e();

    static native void access$4700(EUserSettingsFragment fragment);

    static native EUsersManageView access$4800(EUserSettingsFragment fragment);

    private native void f();

    static native void access$4900(EUserSettingsFragment fragment);

    private native boolean g();

    static native FidoEUser access$5000(EUserSettingsFragment fragment);

    static native void access$5100(EUserSettingsFragment fragment);

    static native void access$5200(EUserSettingsFragment fragment);

    @Override
    public native void bindFragment(final AppComponent appComponent);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(final Context context);

    @Override
    public native void onResume();

}
