/*
 * Dagger members injector for LoginFlowActivity, whose only injected field is the FidoUserSession;
 * injectMembers is native, so the library is loaded when the class initializes.
 */
package ch.zendevik.android.elibrary.login.ui;

import ch.zendevik.android.elibrary.session.FidoUserSession;

public final class LoginFlowActivityInjector implements dagger.MembersInjector<LoginFlowActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(LoginFlowActivity instance, FidoUserSession elibraryService);

    public native void injectMembers(LoginFlowActivity instance);
}
