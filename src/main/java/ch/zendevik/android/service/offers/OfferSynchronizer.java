/*
 * Singleton that holds a BaseHttpClient, a retry counter and at most one pending callback each for
 * a SyncResult and for an Integer count. countPending and syncWith take Guava callbacks, sync and
 * retry take none, and getPendingCount returns a primitive int.
 */
package ch.zendevik.android.service.offers;

import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OfferSynchronizer {
  private static final String TAG = "h";

  private BaseHttpClient executor;

  private com.google.common.util.concurrent.FutureCallback<SyncResult> pendingSync;

  private com.google.common.util.concurrent.FutureCallback<Integer> pendingCount;

  /**
   * Set to 0 in the constructor, which matches the int default.
   */
  private int retryCount;

  private native SyncResult toSyncResult(org.json.JSONObject data);

  public native void countPending(com.google.common.util.concurrent.FutureCallback callback);

  private native void resetRetries();

  public native void sync();

  public native void syncWith(com.google.common.util.concurrent.FutureCallback callback);

  public native void retry();

  public native int getPendingCount();

  @Inject
  public OfferSynchronizer() {
    this.retryCount = 0;
    // Taken from the registry once per instance. Because the class is a Dagger singleton, one
    // client serves every sync.
    this.executor = HttpClientRegistry.a();
  }

  static {
    System.loadLibrary("mfjava");
  }
}
