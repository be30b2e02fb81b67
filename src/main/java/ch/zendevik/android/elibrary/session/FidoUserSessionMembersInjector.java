package ch.zendevik.android.elibrary.session;

import ch.zendevik.android.fido.FidoManager;

public final class FidoUserSessionMembersInjector implements a.b_2<FidoUserSession> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Sets fidoClient on an existing session, because that field is injected rather than passed
     * in.
     */
    public static native void a(FidoUserSession instance, FidoManager fidoClient);
}
