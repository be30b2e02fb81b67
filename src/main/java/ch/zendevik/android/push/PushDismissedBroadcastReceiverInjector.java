/*
 * Dagger MembersInjector for PushDismissedBroadcastReceiver, which has one @Inject field,
 * pushStorage, of type ErrorReporter. The static method takes the receiver and that value.
 */
package ch.zendevik.android.push;

import ch.zendevik.core.events.ErrorReporter;

public final class PushDismissedBroadcastReceiverInjector implements dagger.MembersInjector<PushDismissedBroadcastReceiver> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final PushDismissedBroadcastReceiver instance, final ErrorReporter pushStorage);

    public native void injectMembers(PushDismissedBroadcastReceiver instance);
}
