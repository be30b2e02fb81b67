/*
 * Dagger MembersInjector for CardsFragment, whose @Inject field tdsRepository holds a TdsClient;
 * its methods are native and bound through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import dagger.MembersInjector;

import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;

public final class CardsFragmentInjector implements MembersInjector<CardsFragment> {

    public static native void a(CardsFragment instance, TdsClient tdsRepository);

    static {
        System.loadLibrary("mfjava");
    }

    public native void injectMembers(CardsFragment instance);
}
