/*
 * BroadcastReceiver tied to one BaseAuthenticator.Receiver; its native onReceive handles delivered
 * intents with that receiver at hand.
 */
package ch.zendevik.android.fidolib.auth.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * <b>BroadcastReceiver.</b>
 */
class BaseAuthenticator$Receiver$1 extends BroadcastReceiver {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * reference to the receiver.
   */
  final BaseAuthenticator.Receiver receiver;

  /**
   * Keeps the receiver passed in; the field is final, so every broadcast goes to that same one.
   */
  BaseAuthenticator$Receiver$1(final BaseAuthenticator.Receiver aReceiver) {
    super();
    receiver = aReceiver;
  }

  @Override
  public native void onReceive(Context context, Intent intent);
}
