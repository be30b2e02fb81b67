/*
 * Dagger members injector for FidoRegistrationHelper. Its static method takes the helper and a
 * FidoUserSession, and injectMembers receives a whole instance.
 */
package ch.zendevik.android.fido.ui.terms;

import ch.zendevik.android.elibrary.session.FidoUserSession;

import dagger.MembersInjector;

public final class FidoRegistrationHelper_MembersInjector implements MembersInjector<FidoRegistrationHelper> {
	static {
		System.loadLibrary("mfjava");
	}

	public static native void a(FidoRegistrationHelper instance, FidoUserSession fidoUserSession);

	@Override
	public native void injectMembers(FidoRegistrationHelper instance);
}
