/*
 * Callback tied to one OfferSynchronizer that handles a SyncResult outcome. Because the
 * FutureCallback is raw, onSuccess takes Object while onResult declares SyncResult.
 */
package ch.zendevik.android.service.offers;

class OfferSynchronizer$1 implements com.google.common.util.concurrent.FutureCallback {
  final OfferSynchronizer synchronizer;

  OfferSynchronizer$1(OfferSynchronizer synchronizer) {
    this.synchronizer = synchronizer;
  }

  public native void onResult(SyncResult result);

  @Override
  public native void onFailure(Throwable throwable);

  @Override
  public native void onSuccess(Object result);

  static {
    System.loadLibrary("mfjava");
  }
}
