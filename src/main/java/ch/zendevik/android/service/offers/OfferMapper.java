/*
 * Package-private static mapper from org.json data to offer models: a JSON object to an
 * OfferSummary or an Offer, and JSON arrays to lists of offers, merchant locations and payment
 * methods.
 */
package ch.zendevik.android.service.offers;

import java.util.List;

final class OfferMapper {
  static native OfferSummary toOfferSummary(org.json.JSONObject data);
  
  static native Offer toOffer(org.json.JSONObject data);
  
  /**
   * The array helpers are private, so only this class can call them.
   */
  private static native List toOffers(org.json.JSONArray items);
  
  private static native List toMerchantLocations(org.json.JSONArray items);
  
  private static native List toPaymentMethods(org.json.JSONArray items);
  
  static {
    System.loadLibrary("mfjava");
  }
}
