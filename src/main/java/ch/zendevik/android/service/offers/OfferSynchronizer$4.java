/*
 * Callable tied to one OfferSynchronizer. Its typed load returns a boxed Integer, and call returns
 * it as Object.
 */
package ch.zendevik.android.service.offers;

import java.util.concurrent.Callable;

class OfferSynchronizer$4 implements Callable {
  final OfferSynchronizer synchronizer;

  OfferSynchronizer$4(OfferSynchronizer synchronizer) {
    this.synchronizer = synchronizer;
  }

  public native Integer load();

  @Override
  public native Object call();

  static {
    System.loadLibrary("mfjava");
  }
}
