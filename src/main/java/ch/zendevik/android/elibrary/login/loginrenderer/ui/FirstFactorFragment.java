/*
 * First-factor login screen that FirstFactorHandler creates, either bare or through newInstance
 * with a message to show. Its view, input setup, next-button state, submission and response
 * handling are native methods from mfjava. The two annotated fields are filled by
 * FirstFactorFragment_ViewBinding.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResponseHandler;
import ch.zendevik.android.elibrary.login.model.LoginResponse;

public class FirstFactorFragment extends LoginResponseHandler {

    /**
     * These fields stay null until FirstFactorFragment_ViewBinding runs against the inflated view.
     */
    @BindView(R.id.next_button) Button buttonNext;
    @BindView(R.id.user_id_layout) LinearLayout userIdContainer;

    private EditText userIdField;
    private EditText passwordField;
    private EditText pinField;

    static {
        System.loadLibrary("mfjava");
    }

    public static native FirstFactorFragment newInstance(String errorMessage);

    private native void submit();

    private native void updateNextButton();

    private native void initInputFields();

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onLoginResponse(LoginResponse loginResponse);

    @Override
    public native void onResume();

    /**
     * One listener instance per fragment, created along with it; its onClick is native as well.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public native void onClick(View v);
    };
}
