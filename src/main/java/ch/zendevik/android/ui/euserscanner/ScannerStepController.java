/*
 * Holds the views, state and collaborators for the step flow shown after a code is scanned. These
 * include the input field, message and error texts, cancel and continue buttons, keypad, loading
 * and progress panels, and four step views. The constructor stores the activity, code, parent
 * container, service, back listener and tracker, then makes one native call as its last step.
 * Apart from the constructor every method is native. All static access methods take the controller
 * as their first argument, except access$4200, which takes none.
 */
package ch.zendevik.android.ui.euserscanner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.BackAwareEditText;
import ch.zendevik.core.logging.tracking.EventTracker;

/**
 * Controller for the steps shown in the scanner screen after a code has been scanned.
 */
public class ScannerStepController {

    private static final String TAG = "ch.zendevik.android.ui.euserscanner.c";

    private BackAwareEditText codeInput;

    private ViewGroup container;

    private TextView messageText;

    private TextView errorText;

    private View errorPanel;

    private View cancelButton;

    private View continueButton;

    private View keypadView;

    private View loadingPanel;

    private View progressView;

    private View stepOneView;

    private View stepTwoView;

    private View stepThreeView;

    private View stepFourView;

    private boolean inProgress;

    /**
     * Together with inProgress, this is the controller's only primitive state; neither has a Java
     * initializer, so both start at their defaults of 0 and false.
     */
    private int currentStep;

    private EUserService scanService;

    private View.OnClickListener backListener;

    private String scanCode;

    private Activity activity;

    /**
     * Package-private, unlike the other collaborators, so classes in this package can read it
     * directly.
     */
    EventTracker tracker;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor's last call is made.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    static {
        // Loads the native library once per class initialization, before any native method here
        // can be called.
        System.loadLibrary("mfjava");
    }

    ScannerStepController(
        final Activity activity,
        final String scanCode,
        final ViewGroup parent,
        final EUserService scanService,
        final View.OnClickListener backListener,
        final EventTracker tracker) {
        // All six assignments come before the final call, so every constructor argument is stored
        // when that call runs.
        this.scanService = scanService;
        this.scanCode = scanCode;
        this.activity = activity;
        this.container = parent;
        this.backListener = backListener;
        this.tracker = tracker;
        c();
    }

    private native void a(int step);

    static native void access$3700(ScannerStepController controller);

    static native void access$3800(ScannerStepController controller, String text);

    static native void access$3900(ScannerStepController controller, org.json.JSONObject event);

    static native void access$4000(ScannerStepController controller, boolean enabled);

    private native void a(String message);

    private native void a(String title, String message);

    private native void a(org.json.JSONObject event);

    static native Activity access$4100(ScannerStepController controller);

    /**
     * Static and without parameters, so it does not depend on any controller instance.
     */
    static native String access$4200();

    static native void access$4300(ScannerStepController controller, String text);

    static native void access$4400(ScannerStepController controller, org.json.JSONObject event);

    static native void access$4500(ScannerStepController controller, boolean enabled);

    private native void b(org.json.JSONObject event);

    private native void b(boolean enabled);

    private native boolean b(final String code);

    private native String c(String code);

    private native void c();

    static native void access$4600(ScannerStepController controller, String text);

    private native void c(boolean enabled);

    private native void d();

    private native void d(String text);

    private native void e();

    private native void e(String text);

    private native boolean f();

    private native void g();

    private native void h();

    native void a();

    /**
     * The only public method of the class; the no-argument a() above it is package-private.
     */
    public native void a(boolean active);
}
