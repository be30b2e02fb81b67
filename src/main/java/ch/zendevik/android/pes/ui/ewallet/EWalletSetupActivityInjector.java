/*
 * Dagger MembersInjector for EWalletSetupActivity with static hooks for a FidoUserSession and a
 * WalletPresenter; injectMembers and both hooks are native and need mfjava, loaded in the static
 * block.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;

public final class EWalletSetupActivityInjector implements dagger.MembersInjector<EWalletSetupActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectFidoUserSession(EWalletSetupActivity eWalletSetupActivity, FidoUserSession fidoUserSession);

    public static native void injectPresenter(EWalletSetupActivity eWalletSetupActivity, WalletPresenter walletPresenter);

    public native void injectMembers(EWalletSetupActivity instance);
}
