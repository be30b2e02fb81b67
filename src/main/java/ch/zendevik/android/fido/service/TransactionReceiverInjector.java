/*
 * Dagger members injector for FidoTransactionSignerReceiver. Its two static native overloads
 * differ only in the second argument, an EventTracker or an ErrorReporter, so the argument type
 * selects the overload.
 */
package ch.zendevik.android.fido.service;

import dagger.MembersInjector;

import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class TransactionReceiverInjector
    implements MembersInjector<FidoTransactionSignerReceiver> {

  static {
    // Binds mfjava before any of the three native methods can run.
    System.loadLibrary("mfjava");
  }

  public static native void a(
      FidoTransactionSignerReceiver receiver, EventTracker tracker);

  public static native void a(FidoTransactionSignerReceiver receiver, ErrorReporter reporter);

  public native void injectMembers(FidoTransactionSignerReceiver instance);
}
