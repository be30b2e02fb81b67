/*
 * Fragment that shows one content config, with a stepper switch and an action button, inside a
 * BaseStatusFragment. It reports the user's choice through the Listener interface, whose two
 * methods stand for continue and cancel. Separate positive and negative click listeners handle the
 * buttons natively. newInstance creates the fragment for a given config, and getInsideView
 * supplies its content view.
 */
package ch.zendevik.android.tnc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import ch.zendevik.android.ui.BaseStatusFragment;

public class WCMSFragment extends BaseStatusFragment {

    /**
     * Package-private rather than private, so other classes in the package can read and set it
     * directly.
     */
    WCMSContentConfig config;

    private Switch stepperSwitch;

    private Button actionButton;

    private Listener listener;

    /**
     * Positive action handler; its onClick body is native.
     */
    private View.OnClickListener positiveClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    private View.OnClickListener negativeClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native Listener access$3700(WCMSFragment p0);

    public static native WCMSFragment newInstance(WCMSContentConfig config);

    private native void setupViews();

    static native void access$3800(WCMSFragment p0, String p1);

    static native Switch access$3900(WCMSFragment p0);

    static native Button access$4000(WCMSFragment p0);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Callbacks for the two outcomes of the screen; WCMSActivity implements both.
     */
    public interface Listener {
        void onContinue();

        void onCancel();
    }
}
