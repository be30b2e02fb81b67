/*
 * BroadcastReceiver that keeps the FidoAuthenticator it was made for, so its native onReceive can
 * reach that authenticator when an intent arrives.
 */
package ch.zendevik.android.fidolib.auth.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FidoAuthenticator$1 extends BroadcastReceiver {

  static {
    System.loadLibrary("mfjava");
  }

  final FidoAuthenticator authenticator;

  FidoAuthenticator$1(final FidoAuthenticator authenticator) {
    super();
    this.authenticator = authenticator;
  }

  @Override
  public native void onReceive(Context ctx, Intent intent);
}
