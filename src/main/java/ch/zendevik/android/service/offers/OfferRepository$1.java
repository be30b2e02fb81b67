package ch.zendevik.android.service.offers;

import java.util.concurrent.Callable;

/**
 * Callable that captures an OfferRepository and a String id. Its typed load yields an OfferStatus,
 * and call returns Object for the raw interface.
 */
class OfferRepository$1 implements Callable {
  final OfferRepository repository;
  
  final String id;
  
  OfferRepository$1(OfferRepository repository, String id) {
    this.repository = repository;
    this.id = id;
  }
  
  public native OfferStatus load();
  
  @Override
  public native Object call();
  
  static {
    System.loadLibrary("mfjava");
  }
}
