/*
 * OfferBase subclass that groups offers into redeemable, active, pending and expired lists, each
 * with its own count, plus a label and total and average discount figures. All accessors are
 * native. getOffers returns a raw List but has no field of its own.
 */
package ch.zendevik.android.service.offers;

import java.util.List;

public class OfferSummary extends OfferBase {
  private String label;

  /**
   * The counts are separate ints. Nothing in the Java code ties redeemableCount to the size of
   * redeemableOffers, so the two can differ if they are set separately.
   */
  private int redeemableCount;

  private int activeCount;

  /**
   * pendingCount has a setter but no getter, while pendingOffers has both.
   */
  private int pendingCount;

  private int expiredCount;

  /**
   * Discounts are doubles, so the average may carry binary rounding error; for example, 1.0 / 3
   * prints as 0.3333333333333333.
   */
  private double totalDiscount;

  private double averageDiscount;

  private List<Offer> redeemableOffers;

  private List<Offer> activeOffers;

  private List<Offer> pendingOffers;

  private List<Offer> expiredOffers;

  /**
   * The label can be set but has no getter here.
   */
  public native void setLabel(String label);

  public native void setRedeemableCount(int redeemableCount);

  public native void setActiveCount(int activeCount);

  public native void setPendingCount(int pendingCount);

  public native void setExpiredCount(int expiredCount);

  public native void setTotalDiscount(double totalDiscount);

  public native void setAverageDiscount(double averageDiscount);

  public native void setRedeemableOffers(List<Offer> redeemableOffers);

  public native void setActiveOffers(List<Offer> activeOffers);

  public native void setPendingOffers(List<Offer> pendingOffers);

  public native void setExpiredOffers(List<Offer> expiredOffers);

  public native int getRedeemableCount();

  public native int getActiveCount();

  public native int getExpiredCount();

  public native double getTotalDiscount();

  public native double getAverageDiscount();

  /**
   * These list getters return raw List types, so callers cast the elements to Offer.
   */
  public native List getRedeemableOffers();

  public native List getActiveOffers();

  public native List getExpiredOffers();

  public native List getPendingOffers();

  public native List getOffers();

  static {
    System.loadLibrary("mfjava");
  }
}
