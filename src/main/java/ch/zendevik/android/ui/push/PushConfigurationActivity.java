/*
 * Activity built on AbstractQuickServiceActivity. Butter Knife binds its switch, containers and
 * text views, and Dagger injects four services. It keeps an ErrorList and an enabled flag as
 * state. Almost all logic is native, and resetUi is the only method body written in Java.
 */
package ch.zendevik.android.ui.push;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.ErrorList;
import ch.zendevik.android.service.payment.model.bill.VoucherGroup;
import ch.zendevik.android.service.payment.model.bill.VoucherOption;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

import javax.inject.Inject;

public class PushConfigurationActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    private static final String TAG19 = "PushConfigurationActivity";

    /**
     * PushConfigurationActivity_ViewBinding assigns this and the other bound views from the
     * matching ids; they stay null until binding runs.
     */
    @BindView(R.id.push_enable_switch)
    Switch pushEnableSwitch;

    @BindView(R.id.push_enable_container)
    ViewGroup pushEnableContainer;

    @BindView(R.id.push_config_groups_container)
    LinearLayout pushConfigGroupsContainer;

    @BindView(R.id.push_config_open_settings)
    TextView pushOpenSettingsLink;

    @BindView(R.id.push_config_euser_mapping_container)
    View pushEuserMappingContainer;

    @BindView(R.id.push_config_general_description)
    TextView pushGeneralDescription;

    /**
     * Set through PushConfigurationActivityInjector, which has one static setter per injected
     * field type.
     */
    @Inject
    BankingService pushService;

    @Inject
    EUserService settingsStore2;

    @Inject
    ErrorReporter coreService;

    @Inject
    FidoManager fidoManager;

    /**
     * Instance state with no Java reader in this class; it starts as null and false.
     */
    private ErrorList pushState;
    private boolean pushEnabled;

    // Native method bodies are provided by the mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    private native View a(VoucherOption voucherOption);

    private native View a(VoucherGroup selectionAccount);

    /**
     * These static methods take the activity as their first argument, so callers need no instance
     * method to reach it; their bodies are native.
     */
    static native ErrorList access$3700(PushConfigurationActivity activity);

    static native ErrorList access$3800(PushConfigurationActivity activity, ErrorList pushState);

    static native void access$3900(PushConfigurationActivity activity, Computation computation);

    static native void access$4000(PushConfigurationActivity activity, Throwable throwable);

    static native void access$4100(PushConfigurationActivity activity, boolean enabled);

    private native void a(Computation computation);

    private native void a(boolean enabled);

    static native void access$4200(PushConfigurationActivity activity);

    static native void access$4300(PushConfigurationActivity activity, boolean enabled);

    private native void b(Computation computation);

    private native void b(Throwable throwable);

    static native void access$4400(PushConfigurationActivity activity);

    private native void c(Computation computation);

    private native void c(boolean enabled);

    static native void access$4500(PushConfigurationActivity activity);

    static native String access$4600();

    /**
     * The calls run in a fixed order. b(false) matches no overload declared here, so it resolves
     * to an inherited method. a(true) resolves to the private a(boolean), and o() runs last.
     */
    private void resetUi() {
        b(false);
        a(true);
        o();
    }

    private native void m();

    private native void n();

    private native void o();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    public native void onEuserMappingClick(View view);

    public native void onOpenSettingsClick(View view);


    /**
     * One listener per activity instance, created when the field initializer runs before the
     * constructor body; its onClick is native.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(final View view);
    };
}
