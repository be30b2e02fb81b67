/*
 * Scanner activity that switches among a scanning view, a paged help screen, an animated phone
 * guide and a step flow for a scanned code. showSteps fades out the scanner widgets and creates a
 * new ScannerStepController, handing it the injected service and tracker. showHelp toggles the
 * help layout, and on closing it resets the pager, cancels the help timer and clears the status
 * text. initHelp binds views, sets up the pager and close button, and reports to the tracker.
 * Lifecycle and most state changes are native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.zendevik.android.R;
import ch.zendevik.android.efinancelib.scanner.AbstractScannerActivity;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.core.util.ViewBinder;
import ch.zendevik.core.logging.tracking.EventTracker;

import java.util.Timer;

import javax.inject.Inject;

/**
 * Activity for scanning e-user codes.
 */
public class EUserScannerActivity extends AbstractScannerActivity implements ActivityMarker {

    /**
     * Filled by field injection rather than by this class, so it is null until injection has run.
     */
    @Inject
    EUserService scanService;

    @Inject
    LoginManager config;

    @Inject
    EventTracker tracker;

    /**
     * Hidden by showGuide, and given a new click listener each time initHelp runs.
     */
    @BindView(R.id.help_close_button)
    View closeButton;

    @Inject
    SessionState sessionManager;

    ImageView phoneIcon;

    ImageView cardIcon;

    /**
     * Faded out by showSteps and set to an empty string when showHelp closes the help screen.
     */
    private TextView statusText2;

    /**
     * May be null, and showHelp cancels it only when set. A cancelled Timer throws if anything is
     * scheduled on it again.
     */
    private Timer helpTimer;

    /**
     * Shown while help is open and set to GONE when it closes, always opposite to scannerBox and
     * topActionView.
     */
    @BindView(R.id.help_layout)
    RelativeLayout helpView;

    private TextView titleText;

    private ImageView scanFrame;

    private ImageView phoneSlipImage;

    private ImageView phoneHighlightImage;

    /**
     * showSteps gives it a semitransparent black background and then starts the fade-in on it.
     */
    private View overlayView;

    private View bottomPanel;

    private boolean helpOpen;

    /**
     * Replaced by a new controller each time showSteps runs; the previous one is simply dropped.
     */
    private ScannerStepController stepController;

    @BindView(R.id.scanner_box_layout)
    LinearLayout scannerBox;

    @BindView(R.id.steps_holder)
    ViewGroup stepsHolder;

    @BindView(R.id.top_action_layout)
    FrameLayout topActionView;

    /**
     * showHelp returns it to item 0 when help closes, so help reopens on the first page.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The same listener instance is passed to every ScannerStepController that showSteps creates.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native ImageView access$3700(EUserScannerActivity activity);

    static native void access$3800(EUserScannerActivity activity, int page);

    static native void access$3900(EUserScannerActivity activity, String code);

    static native void access$4000(EUserScannerActivity activity, boolean show);

    static native ImageView access$4100(EUserScannerActivity activity);

    static native boolean access$4200(EUserScannerActivity activity, boolean value);

    static native void access$4300(EUserScannerActivity activity);

    static native void access$4400(EUserScannerActivity activity, boolean show);

    static native TextView access$4500(EUserScannerActivity activity);

    static native ScannerStepController access$4600(EUserScannerActivity activity);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    public native void a(final String message);

    @Override
    public native void a();

    @Override
    public native void c();

    @Override
    public native boolean e();

    @Override
    public native void f();

    @Override
    public native void g();

    @Override
    public native void u();

    @Override
    protected native void b_();

    @Override
    protected native String j();

    /**
     * Fades out the scanner views and shows the steps for the scanned code.
     */
    private void showSteps(final String code) {
        // One Animation object is loaded once and passed to all four startAnimation calls below.
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_main_fade_out);
        // The fade-in goes through ScannerAnimator so that a native callback is attached to it,
        // and the overlay runs the Animation returned by fadeIn.a().
        ScannerAnimator fadeIn = new ScannerAnimator(getApplicationContext(), R.anim.scanner_main_fade_in,
                new ScannerAnimator.AnimationCallback() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void a();
                });
        // The controller's constructor already runs its own setup, so the steps are prepared
        // before any fade starts.
        stepController = new ScannerStepController(this, code, (ViewGroup) findViewById(R.id.empty_container),
                scanService, backListener, tracker);
        // The background is set before the fade-in starts, so the overlay fades in already tinted.
        overlayView.setBackgroundResource(R.color.black_semitransparent);
        overlayView.startAnimation(fadeIn.a());
        titleText.startAnimation(fadeOut);
        scanFrame.startAnimation(fadeOut);
        bottomPanel.startAnimation(fadeOut);
        statusText2.startAnimation(fadeOut);
        e(false);
    }

    private native void c(int page);

    /**
     * Switches between the help layout and the scanner.
     *
     * @param show true, if the help screen should be shown
     */
    private void showHelp(boolean show) {
        // Closing restores the top bar and scanner box, hides help, jumps to page 0, cancels any
        // timer and clears statusText2. Opening only flips the three visibilities and leaves the
        // pager position and timer as they were.
        if (!show) {
            topActionView.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.GONE);
            scannerBox.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0);
            Timer timer = this.helpTimer;
            if (timer != null) {
                timer.cancel();
            }
            statusText2.setText("");
            o();
        } else {
            topActionView.setVisibility(View.GONE);
            helpView.setVisibility(View.VISIBLE);
            scannerBox.setVisibility(View.GONE);
        }
    }

    private native void e(boolean visible);

    /**
     * Initializes help layout.
     */
    private void initHelp() {
        // Binding comes first, so viewPager, closeButton and the other @BindView fields are set
        // before they are used below.
        ButterKnife.bind(this);
        c(0);
        // Passes the tracker two fixed strings and Boolean true each time this method runs.
        tracker.a("fast_service_scan_and_pay", "help-opened", Boolean.valueOf(true));
        // setAdapter replaces any earlier adapter, but addOnPageChangeListener appends to the
        // pager's listener list instead of replacing it.
        ScannerPagerAdapter adapter = new ScannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onPageScrollStateChanged(int state);

            @Override
            public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

            @Override
            public native void onPageSelected(int position);
        });
        // setOnClickListener replaces any earlier listener on closeButton.
        closeButton.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View v);
        });
        ViewBinder.bind(getWindow().getDecorView());
    }

    private void showGuide() {
        // Both phone images are made visible before their animations start, so the animations are
        // drawn. The top bar and close button are hidden for the whole guide.
        topActionView.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        phoneHighlightImage.setVisibility(View.VISIBLE);
        phoneSlipImage.setVisibility(View.VISIBLE);
        // The highlight is a plain Animation, while the slip animation is wrapped in
        // ScannerAnimator so that a native callback is attached to it.
        Animation highlight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_highlight_smartphone);
        ScannerAnimator slip = new ScannerAnimator(getApplicationContext(), R.anim.scanner_slip_smartphone,
                new ScannerAnimator.AnimationCallback() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void a();
                });
        phoneSlipImage.startAnimation(slip.a());
        phoneHighlightImage.startAnimation(highlight);
    }

    private native void o();

    private native void p();
}
