/*
 * Implements Dagger's MembersInjector contract for QuickServiceGridController. In that contract,
 * injectMembers fills the injected members of an already built instance. Every method here is
 * native and is bound through the library that the static initializer loads.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.core.events.ErrorReporter;

public final class QuickServiceMembersInjector implements dagger.MembersInjector<QuickServiceGridController> {
    static { System.loadLibrary("mfjava"); }

    public static native void a(QuickServiceGridController mainController, ErrorReporter errorReceiver);

    public native void injectMembers(QuickServiceGridController instance);
}
