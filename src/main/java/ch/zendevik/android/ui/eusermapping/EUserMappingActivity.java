/*
 * A pull-to-refresh screen built on AbstractQuickServiceActivity. It shows a title, two texts, a
 * dropdown row, a button in a container and a lockable scroll view, and holds an EUser list, an
 * EUserResponse and a Class as state. Its lifecycle overrides, back and result handling and all
 * three click listeners run native code. The Java logic is onRefresh, which shows the refresh
 * indicator, disables the button and branches on whether EUserService currently holds an EUser.
 * The static access$ natives take the activity as their first argument.
 */
package ch.zendevik.android.ui.eusermapping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.euser.EUser;
import ch.zendevik.android.service.euser.EUserResponse;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;

import javax.inject.Inject;

public class EUserMappingActivity extends AbstractQuickServiceActivity implements
        ActivityMarker, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = EUserMappingActivity.class.getSimpleName();

    @BindView(R.id.euser_title)
    TextView euserTitle;
    @BindView(R.id.euser_image)
    View image;
    @BindView(R.id.euser_top_text)
    TextView topText;
    @BindView(R.id.euser_bottom_text)
    TextView bottomText;
    @BindView(R.id.select_euser_combo)
    View euserSpinner;
    @BindView(R.id.euser_spinner_text)
    TextView spinnerText;
    @BindView(R.id.euser_button)
    Button button;
    @BindView(R.id.euser_button_container)
    ViewGroup buttonContainer;
    @BindView(R.id.dropdown_arrow)
    View dropdownArrow;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.euser_mapping_scroll_view)
    ObservableLockableScrollView scrollView;

    /**
     * Field-injected by the members injector rather than the constructor, so this is null until
     * injection runs, and onRefresh would throw a NullPointerException if it were called first.
     */
    @Inject
    EUserService euserService;
    @Inject
    ErrorReporter userRepository;

    /**
     * None of these three fields is read or written by Java code here; only the native methods can
     * touch them, so any change to their meaning has to match those methods.
     */
    private List<EUser> euserList;
    private EUserResponse selectedMapping;
    private Class resultClass;

    // The bodies of the native methods are provided by this library.
    static {
        // Runs once, when the activity class is initialised, so the activity's own native methods
        // can be linked before lifecycle calls reach them.
        System.loadLibrary("mfjava");
    }

    /**
     * JNI resolves each native body by the method's name and signature, so renaming or retyping
     * any of these declarations breaks the link at call time.
     */
    static native EUserResponse access$3700(EUserMappingActivity activity, EUserResponse mapping);

    static native List access$3800(EUserMappingActivity activity);

    static native List access$3900(EUserMappingActivity activity, List list);

    private native void a(boolean enabled);

    static native void access$4000(EUserMappingActivity activity);

    static native void access$4100(EUserMappingActivity activity);

    static native void access$4200(EUserMappingActivity activity);

    static native EUserResponse access$4300(EUserMappingActivity activity);

    static native String access$4400();

    private native void m();

    private native void n();

    private native void o();

    private native void p();

    private native void q();

    @Override
    public native void a();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    /**
     * Called by SwipeRefreshLayout when the user pulls down; it also sets the indicator itself, so
     * the spinner shows even when onRefresh is called directly.
     */
    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);

        // onRefresh never turns the indicator off or re-enables the button, so the path reached
        // through o() or p() has to undo both, or the screen stays locked.
        button.setEnabled(false);
        // getEUser() is read once per refresh, so a null result at that instant sends control to
        // o(), and any non-null EUser sends it to p().
        if(euserService.getEUser() == null) {
            o();
        } else {
            p();
        }
    }

    /**
     * Created as a field initialiser, so it exists before any lifecycle method runs; the anonymous
     * class is a separate class with its own native onClick, hence its own library load.
     */
    private View.OnClickListener dropdownClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    /**
     * Same construction as the dropdown listener: built with the activity instance, with its own
     * native onClick and static load.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    /**
     * The third anonymous listener, built and linked the same way as the other two.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    public native void onCancelClick(View view);
}
