/*
 * Dagger MembersInjector for EWalletInitialFragment whose single static hook supplies a
 * FidoUserSession; both that hook and injectMembers are native methods from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.session.FidoUserSession;

public final class EWalletInitialFragmentInjector implements dagger.MembersInjector<EWalletInitialFragment> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectFidoUserSession(EWalletInitialFragment eWalletInitialFragment, FidoUserSession fidoUserSession);

    public native void injectMembers(EWalletInitialFragment instance);
}
