package ch.zendevik.android.service.offers;

import java.util.List;

/**
 * Every conversion here is native, so none works until the library below has loaded.
 */
final class OfferMapper {
  static native OfferSummary toOfferSummary(org.b.c_2 data);
  
  static native Offer toOffer(org.b.c_2 data);
  
  private static native List toOffers(org.b.a_2 items);
  
  private static native List toMerchantLocations(org.b.a_2 items);
  
  private static native List toPaymentMethods(org.b.a_2 items);
  
  static {
    System.loadLibrary("mfjava");
  }
}
