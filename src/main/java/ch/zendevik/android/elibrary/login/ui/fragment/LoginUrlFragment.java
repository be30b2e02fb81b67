/*
 * Subclass of BaseLoginFragment, so the inherited onAttach still builds the renderer from the
 * "loginUrl" argument; it overrides onDetach and onViewCreated with native methods.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.os.Bundle;
import android.view.View;

public class LoginUrlFragment extends BaseLoginFragment {
    static {
        System.loadLibrary("mfjava");
    }

    public static native LoginUrlFragment a(String loginUrl);

    @Override
    public native void onDetach();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
