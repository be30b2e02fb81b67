/*
 * Dagger members injector that fills NfcSupport's injected Context field; both of its methods are
 * native.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;

import dagger.MembersInjector;

public final class NfcSupportMembersInjector implements MembersInjector<NfcSupport> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectContext(NfcSupport instance, Context context);

    @Override
    public native void injectMembers(NfcSupport instance);
}
