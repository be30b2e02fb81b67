/*
 * Dagger members injector for CardSettingsFragment. It has static overloads that pair the fragment
 * with a LoginController2, a FidoUserSession or a WalletPresenter, plus injectMembers for a whole
 * instance.
 */
package ch.zendevik.android.pes.ui.card.settings;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.WalletPresenter;

public final class CardSettingsInjector implements dagger.MembersInjector<CardSettingsFragment> {
    static {
        System.loadLibrary("mfjava");
    }

    public native static void a(CardSettingsFragment cardSettingsFragment,
                                LoginController2 loginController);

    public native static void a(CardSettingsFragment cardSettingsFragment,
                                FidoUserSession fidoUserSession);

    public native static void a(CardSettingsFragment cardSettingsFragment,
                                WalletPresenter walletPresenter);

    public native void injectMembers(CardSettingsFragment instance);
}
