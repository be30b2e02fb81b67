package ch.zendevik.android.service.connection;

import java.util.concurrent.Callable;

/**
 * A Callable that carries a ConnectionMonitor and a message; its native a is typed Void, while the
 * interface's call returns Object, and both come from the mfjava library.
 */
class ConnectionMonitor$3 implements Callable {
  final String message;
  final ConnectionMonitor monitor;

  static {
    System.loadLibrary("mfjava");
  }

  ConnectionMonitor$3(final ConnectionMonitor monitor, final String message) {
    this.monitor = monitor;
    this.message = message;
  }

  @Override public native Object call();

  public native Void a();
}
