/*
 * Dagger members injector for LoginPresenter. A static native a takes the presenter and an error
 * reporter, and injectMembers takes the instance.
 */
package ch.zendevik.android.ui.login;

import dagger.MembersInjector;

import ch.zendevik.core.events.ErrorReporter;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(LoginPresenter presenter, ErrorReporter errorReporter);

    public native void injectMembers(LoginPresenter instance);
}
