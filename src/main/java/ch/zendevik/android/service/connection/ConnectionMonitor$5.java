package ch.zendevik.android.service.connection;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A Guava future callback like ConnectionMonitor$1, except that it also keeps the message string
 * it was built with, so its native onSuccess, onFailure and a can reach that value.
 */
class ConnectionMonitor$5 implements FutureCallback {
  final String message;
  final ConnectionMonitor monitor;

  static {
    System.loadLibrary("mfjava");
  }

  ConnectionMonitor$5(final ConnectionMonitor monitor, final String message) {
    this.monitor = monitor;
    this.message = message;
  }

  public native void a(final String result);

  @Override public native void onSuccess(final Object result);

  @Override public native void onFailure(final Throwable throwable);
}
