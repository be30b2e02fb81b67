package ch.zendevik.android.elibrary.mivetix;

import ch.zendevik.android.elibrary.session.LoginController2;

/**
 * Injects dependencies into {@link MivetixLoginHandler}.
 */
public final class MivetixInjector implements dagger.MembersInjector<MivetixLoginHandler> {

	static {
		// This class loads the library itself because it can be used before MivetixLoginHandler
		// is initialised. A repeated load of the same library is ignored.
		System.loadLibrary("mfjava");
	}

	public static native void a(MivetixLoginHandler instance, LoginController2 login);

	public native void injectMembers(MivetixLoginHandler instance);
}
