package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import a.b_2;

import ch.zendevik.android.ewallet.core.WalletPresenter;

/**
 * Has no fields and no instance state; its only member is the static native method.
 */
public final class ConfirmationActivityInjector implements b_2<ConfirmationActivity> {

    static {
        // Loaded so the static native method links on its first call.
        System.loadLibrary("mfjava");
    }

    public static native void a(
            final ConfirmationActivity target,
            final WalletPresenter walletPresenter);
}
