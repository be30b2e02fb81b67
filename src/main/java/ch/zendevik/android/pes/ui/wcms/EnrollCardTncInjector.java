package ch.zendevik.android.pes.ui.wcms;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;

/**
 * Dagger members injector for EnrollCardTncActivity. injectMembers and the two static a overloads
 * are all native; one overload takes the activity with a WalletPresenter, the other with a
 * FidoUserSession.
 */
public final class EnrollCardTncInjector implements dagger.MembersInjector<EnrollCardTncActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(EnrollCardTncActivity instance, WalletPresenter cardService);

    public static native void a(EnrollCardTncActivity instance, FidoUserSession sessionManager);

    public native void injectMembers(EnrollCardTncActivity instance);
}
