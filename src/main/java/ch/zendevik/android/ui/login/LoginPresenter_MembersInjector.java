package ch.zendevik.android.ui.login;

import a.b_2;

import ch.zendevik.core.events.ErrorReporter;

public final class LoginPresenter_MembersInjector implements b_2<LoginPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(LoginPresenter presenter, ErrorReporter errorReporter);
}
