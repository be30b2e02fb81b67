/*
 * Password or next-step login screen built from a JSON string through newInstance;
 * JsonResponseHandler passes it the serialized LoginResponse. View creation, input checks,
 * messages, keyboard display and polling are all native methods from mfjava, working on the view
 * fields declared here.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ch.zendevik.android.elibrary.login.loginrenderer.LoginResponseHandler;
import ch.zendevik.android.elibrary.login.model.LoginResponse;

public class PasswordFragment extends LoginResponseHandler {

    private static final String TAG = "b";

    private View containerView;
    private TextView titleText;
    private TextView messageText;
    private TextView hintText;

    private View infoView;
    private View errorView;
    private View successView;
    private EditText inputField;

    private Button submitButton;
    private View footerView;
    private View progressView;

    private LoginResponse loginResponse;

    /**
     * new Handler() binds to the Looper of the thread that builds the fragment and throws if that
     * thread has none, so the fragment must be constructed on a Looper thread such as the main
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * A single Runnable per fragment with a native run method. Because it is a field, the same
     * instance is there both to post to the handler and to remove from it.
     */
    private Runnable pollRunnable = new Runnable() {

        @Override
        public native void run();
    };

    static {
        System.loadLibrary("mfjava");
    }

    public static native PasswordFragment newInstance(String jsonString);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onLoginResponse(LoginResponse loginResponse);

    private native void showKeyboard();

    private native boolean isInputEmpty();

    private native boolean isValid();

    private native void showMessage(String message);

    private native void showError();

    private native void startPolling();
}
