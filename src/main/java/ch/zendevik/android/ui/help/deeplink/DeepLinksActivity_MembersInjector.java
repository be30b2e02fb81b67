/*
 * Dagger members injector for DeepLinksActivity; the static overload receives the LoginController2
 * to hand over, and the instance method follows the MembersInjector contract.
 */
package ch.zendevik.android.ui.help.deeplink;

import ch.zendevik.android.elibrary.session.LoginController2;

public final class DeepLinksActivity_MembersInjector implements dagger.MembersInjector<DeepLinksActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectMembers(DeepLinksActivity instance, LoginController2 deepLinkRouter);

    public native void injectMembers(DeepLinksActivity instance);
}
