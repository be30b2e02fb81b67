package ch.zendevik.android.service.offers;

import java.util.concurrent.Callable;

/**
 * Callable that captures an OfferRepository and a String id. Its typed load yields an
 * OfferSummary, and call returns it as Object.
 */
class OfferRepository$3 implements Callable {
  final OfferRepository repository;
  
  final String id;
  
  OfferRepository$3(OfferRepository repository, String id) {
    this.repository = repository;
    this.id = id;
  }
  
  public native OfferSummary load();
  
  @Override
  public native Object call();
  
  static {
    System.loadLibrary("mfjava");
  }
}
