/*
 * Dagger MembersInjector for ConfirmationActivity: Dagger calls injectMembers on an already
 * created activity so that its @Inject fields get filled. Both injectMembers and the static helper
 * that takes the activity and a WalletPresenter run in the native library.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import dagger.MembersInjector;

import ch.zendevik.android.ewallet.core.WalletPresenter;

public final class ConfirmationActivityInjector implements MembersInjector<ConfirmationActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(
            final ConfirmationActivity target,
            final WalletPresenter walletPresenter);

    public native void injectMembers(ConfirmationActivity instance);
}
