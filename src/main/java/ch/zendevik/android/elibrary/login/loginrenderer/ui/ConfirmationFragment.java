/*
 * Screen that DefaultHandler shows after a failed login. Its view creation, attach and detach
 * lifecycle, and response handling are all native methods from the mfjava library, which the
 * static block loads before any of them can run.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.elibrary.login.loginrenderer.LoginResponseHandler;
import ch.zendevik.android.elibrary.login.model.LoginResponse;

public class ConfirmationFragment extends LoginResponseHandler {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onDetach();

    @Override
    public native void onLoginResponse(LoginResponse loginResponse);
}
