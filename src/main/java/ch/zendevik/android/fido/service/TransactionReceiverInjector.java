package ch.zendevik.android.fido.service;

import a.b_2;

import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class TransactionReceiverInjector
    implements b_2<FidoTransactionSignerReceiver> {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(
      FidoTransactionSignerReceiver receiver, EventTracker tracker);

  public static native void a(FidoTransactionSignerReceiver receiver, ErrorReporter reporter);
}
