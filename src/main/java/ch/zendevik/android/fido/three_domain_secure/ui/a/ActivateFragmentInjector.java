/*
 * Dagger MembersInjector for ActivateFragment, whose @Inject field tdsRepository holds a
 * TdsClient; its methods are native and bound through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import dagger.MembersInjector;

import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;

public final class ActivateFragmentInjector implements MembersInjector<ActivateFragment> {

    public static native void a(ActivateFragment instance, TdsClient tdsRepository);

    static {
        System.loadLibrary("mfjava");
    }

    public native void injectMembers(ActivateFragment instance);
}
