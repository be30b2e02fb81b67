/*
 * A Guava future callback that keeps the ConnectionMonitor it was made for; onSuccess, onFailure
 * and the String-taking a are native, bound through mfjava, which the static block loads before
 * any of them can run.
 */
package ch.zendevik.android.service.connection;

import com.google.common.util.concurrent.FutureCallback;

class ConnectionMonitor$1 implements FutureCallback {
  final ConnectionMonitor monitor;

  static {
    System.loadLibrary("mfjava");
  }

  ConnectionMonitor$1(final ConnectionMonitor monitor) {
    this.monitor = monitor;
  }

  public native void a(final String result);

  @Override public native void onSuccess(final Object result);

  @Override public native void onFailure(final Throwable throwable);
}
