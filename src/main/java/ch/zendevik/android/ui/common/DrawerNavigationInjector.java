/*
 * Dagger members injector for DrawerNavigation, with a static native method for each of its four
 * @Inject fields and an instance injectMembers that covers the whole object.
 */
package ch.zendevik.android.ui.common;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class DrawerNavigationInjector implements dagger.MembersInjector<DrawerNavigation> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectFidoUserSession(DrawerNavigation instance, FidoUserSession fidoUserSession);

    public static native void injectLoginController(DrawerNavigation instance, LoginController2 loginController);

    public static native void injectSessionState(DrawerNavigation instance, SessionState sessionState);

    public static native void injectErrorReporter(DrawerNavigation instance, ErrorReporter errorReporter);

    public native void injectMembers(DrawerNavigation instance);
}
