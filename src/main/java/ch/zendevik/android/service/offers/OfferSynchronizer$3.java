/*
 * Callback tied to one OfferSynchronizer for an Integer outcome. onSuccess takes Object under the
 * raw interface, and onCount declares Integer, which may be null where an int could not be.
 */
package ch.zendevik.android.service.offers;

class OfferSynchronizer$3 implements com.google.common.util.concurrent.FutureCallback {
  final OfferSynchronizer synchronizer;

  OfferSynchronizer$3(OfferSynchronizer synchronizer) {
    this.synchronizer = synchronizer;
  }

  public native void onCount(Integer count);

  @Override
  public native void onFailure(Throwable throwable);

  @Override
  public native void onSuccess(Object count);

  static {
    System.loadLibrary("mfjava");
  }
}
