package ch.zendevik.android.service.connection;

import java.util.concurrent.Callable;

/**
 * A Callable that carries one ConnectionMonitor and one message string; call and the
 * String-returning a are native and rely on mfjava, loaded when the class initialises.
 */
class ConnectionMonitor$2 implements Callable {
  final String message;
  final ConnectionMonitor monitor;

  static {
    System.loadLibrary("mfjava");
  }

  ConnectionMonitor$2(final ConnectionMonitor monitor, final String message) {
    this.monitor = monitor;
    this.message = message;
  }

  @Override public native Object call();

  public native String a();
}
