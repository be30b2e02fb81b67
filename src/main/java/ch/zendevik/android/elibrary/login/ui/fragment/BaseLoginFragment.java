/*
 * Base fragment that builds a LoginRenderer when attached and serves as its result listener.
 * onAttach takes the host as a LoginFlowView, reads the login URL from the fragment arguments, and
 * passes it with this fragment, the host's h() value and rendererCallback into the renderer. The
 * remaining callbacks and view creation are native, and subclasses such as LoginUrlFragment
 * inherit this setup.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.common.ScreenNavigator;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginRenderer;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResponseHandler;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultListener;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginStatusListener;
import ch.zendevik.android.elibrary.login.model.LoginResponse;
import ch.zendevik.android.elibrary.login.ui.LoginFlowView;
import ch.zendevik.android.ui.BaseStatusFragment;

/**
 * Base fragment holding the login renderer; it also receives the login result.
 */
public class BaseLoginFragment extends BaseStatusFragment implements LoginResultListener {
    protected LoginRenderer loginRenderer;
    private ScreenNavigator fragmentHelper;
    private LoginFlowView loginView;
    /**
     * Anonymous class created with each instance; being inner, it keeps a reference to this
     * fragment.
     */
    protected LoginStatusListener rendererCallback = new LoginStatusListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onLoginResult(String code, boolean back);
    };

    // Most method bodies are implemented in the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    static native LoginFlowView access$3700(BaseLoginFragment fragment);

    public static native BaseLoginFragment b(String loginUrl);

    protected native ScreenNavigator a();

    @Override
    public native void onHandlerAvailable(LoginResponseHandler handler);

    @Override
    public native void onLoginResponse(LoginResponse response);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement LoginFlowView, so this
        // fragment only works inside such an activity.
        loginView = (LoginFlowView) context;

        // getArguments() must be non-null here or this throws NullPointerException; a missing
        // "loginUrl" key yields null, which is passed on to the renderer.
        String loginUrl = getArguments().getString("loginUrl");
        // A new renderer replaces any earlier one on each attach; rendererCallback is already set
        // because field initializers run before onAttach.
        loginRenderer = new LoginRenderer(context, loginUrl, this, loginView.h(), rendererCallback);
    }

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
