/*
 * Dagger members injector for TwintAuthorizationActivity: injectMembers fills the dependencies of
 * an existing activity instance. It and the three static overloads, which differ only in taking a
 * FidoUserSession, a WalletPresenter or a RequestFactory, are native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;

public final class TwintAuthorizationHandler implements dagger.MembersInjector<TwintAuthorizationActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(TwintAuthorizationActivity instance, FidoUserSession fidoUserSession);

    public static native void a(TwintAuthorizationActivity instance, WalletPresenter walletPresenter);

    public static native void a(TwintAuthorizationActivity instance, RequestFactory requestFactory);

    public native void injectMembers(TwintAuthorizationActivity instance);
}
