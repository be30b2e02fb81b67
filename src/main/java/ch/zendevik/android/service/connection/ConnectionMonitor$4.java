package ch.zendevik.android.service.connection;

import ch.zendevik.android.service.AsyncTaskRunner;

/**
 * An AsyncTaskRunner.Task holding a ConnectionMonitor and a message string; compute, isCancelled
 * and a are native, so the task's result and its cancellation answer both come from mfjava.
 */
class ConnectionMonitor$4 implements AsyncTaskRunner.Task {
  final String message;
  final ConnectionMonitor monitor;

  static {
    System.loadLibrary("mfjava");
  }

  ConnectionMonitor$4(final ConnectionMonitor monitor, final String message) {
    this.monitor = monitor;
    this.message = message;
  }

  @Override public native Object compute();

  @Override public native boolean isCancelled();

  public native String a();
}
