/*
 * Dagger MembersInjector for FcmMessageListenerService, whose injectMembers receives an already
 * constructed instance. The service has four @Inject fields, and the four static overloads each
 * pair the instance with one dependency type. The overloads differ only in that parameter's type.
 */
package ch.zendevik.android.push;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.core.events.ErrorReporter;

public final class FcmMessageListenerServiceInjector implements dagger.MembersInjector<FcmMessageListenerService> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final FcmMessageListenerService instance, final ErrorReporter pushStorage);

    public static native void a(final FcmMessageListenerService instance, final PushHandler ewalletPushService);

    public static native void a(final FcmMessageListenerService instance, final FidoUserSession elibraryPushService);

    public static native void a(final FcmMessageListenerService instance, final FidoManager fidoPushService);

    public native void injectMembers(FcmMessageListenerService instance);
}
