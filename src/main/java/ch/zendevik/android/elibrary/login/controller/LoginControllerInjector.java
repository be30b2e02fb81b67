/*
 * The Dagger members injector for LoginController. Its two static natives each take a controller
 * and one service, and injectMembers takes a whole instance; all three are native.
 */
package ch.zendevik.android.elibrary.login.controller;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;

public final class LoginControllerInjector implements dagger.MembersInjector<LoginController> {

	static {
		System.loadLibrary("mfjava");
	}

	public static native void injectFidoService(LoginController controller, FidoRegistrationService fidoService);

	public static native void injectAppService(LoginController controller, FidoUserSession appService);

	public native void injectMembers(LoginController instance);
}
