/*
 * Supplies the dagger MembersInjector for EWalletActivity, with static hooks for a user service
 * and a wallet presenter; all three method bodies live in the native mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.service.euser.EUserService;

public final class EWalletActivityInjector implements dagger.MembersInjector<EWalletActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectUserService(EWalletActivity eWalletActivity, EUserService EService);

    public static native void injectPresenter(EWalletActivity eWalletActivity, WalletPresenter walletPresenter);

    public native void injectMembers(EWalletActivity instance);
}
