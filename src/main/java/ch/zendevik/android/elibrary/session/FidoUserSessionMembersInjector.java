/*
 * Dagger MembersInjector for FidoUserSession; static a(instance, fidoClient) and injectMembers are
 * native.
 */
package ch.zendevik.android.elibrary.session;

import ch.zendevik.android.fido.FidoManager;

public final class FidoUserSessionMembersInjector implements dagger.MembersInjector<FidoUserSession> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FidoUserSession instance, FidoManager fidoClient);

    public native void injectMembers(FidoUserSession instance);
}
