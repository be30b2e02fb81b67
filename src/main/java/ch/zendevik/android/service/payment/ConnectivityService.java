/*
 * A singleton broadcast subscriber that keeps a connected flag. The constructor starts one native
 * background task on a single-thread executor; connectionLost and connectionLostPreCreate are
 * native handlers for the "pfi.connection_lost" action, and b, a, d and e are native too.
 */
package ch.zendevik.android.service.payment;

import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectivityService extends com.albedor.android.girders.core.ui.broadcast.BroadcastSubscriber {

  private static final String TAG = "a";

  /**
   * Defaults to false until native code sets it.
   */
  private boolean connected;

  static {
    System.loadLibrary("mfjava");
  }

  @Inject
  public ConnectivityService() {
    // A dedicated single thread, so the startup task runs off the caller's thread.
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(new Runnable() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override public native void run();
    });
    // Shutdown lets the submitted task finish but accepts no more work, so the thread ends once
    // run returns; the constructor does not wait for it.
    executor.shutdown();
  }

  public native boolean b();

  /**
   * The receiver annotation binds this method to the "pfi.connection_lost" broadcast action.
   */
  @com.albedor.android.girders.core.ui.broadcast.BroadcastReceiverAction(action = "pfi.connection_lost") public native void connectionLost(
      final Intent intent);

  @com.albedor.android.girders.core.ui.broadcast.BroadcastPreCreateAction(action = "pfi.connection_lost")
  public native void connectionLostPreCreate();

  public native void a();

  private native boolean d();

  private native boolean e();
}
