/*
 * Callable tied to one OfferSynchronizer. Its typed load yields a SyncResult, and call returns
 * Object.
 */
package ch.zendevik.android.service.offers;

import java.util.concurrent.Callable;

class OfferSynchronizer$2 implements Callable {
  final OfferSynchronizer synchronizer;

  OfferSynchronizer$2(OfferSynchronizer synchronizer) {
    this.synchronizer = synchronizer;
  }

  public native SyncResult load();

  @Override
  public native Object call();

  static {
    System.loadLibrary("mfjava");
  }
}
