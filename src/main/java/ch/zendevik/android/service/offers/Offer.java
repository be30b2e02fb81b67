/*
 * Serializable model of one customer offer. It holds identifiers, merchant data, texts, a validity
 * window, discount terms, logo data, payment methods, redeemable locations, deal figures and
 * partner flags. Six getters are plain Java field reads, and the other accessors are native.
 * Several fields have a setter but no getter: campaignOID, offerDetailOID,
 * offerStandardDescription, partnerOffer, reservedByPartner, redeemedByPartner, usedPFCardId and
 * logoId.
 */
package ch.zendevik.android.service.offers;

import java.io.Serializable;
import java.util.List;

public class Offer implements Serializable {
  /**
   * This field and merchantOID are Strings, while customerOfferOID, offerOID, campaignOID and
   * offerDetailOID are ints. The two kinds of identifier cannot be compared without converting one
   * of them.
   */
  private String kundenstammOID;

  private int customerOfferOID;

  private String customerOfferCode;

  private int offerOID;

  private int numberOfCusOffAvailable;

  private int numberOfDaysLeft;

  private String merchantName;

  private String merchantOID;

  private String title;

  private String offerDescription;

  private String offerExtraDescription;

  private String offerStandardDescription;

  /**
   * A plain int returned by getState as it is stored. An offer whose state was never set reads 0.
   */
  private int state;

  private int campaignOID;

  /**
   * The validity bounds are Strings, not date types. Any parsing or ordering of them happens
   * outside this class's Java code.
   */
  private String validFrom;

  private String validUntil;

  private int offerDetailOID;

  private int discountType;

  /**
   * discountValue, discountLimit and the deal amounts are doubles, that is, binary floating point.
   * For example, 0.1 + 0.2 gives 0.30000000000000004, so sums need rounding before they are
   * displayed or compared.
   */
  private double discountValue;

  private double discountLimit;

  private String logoType;

  private String logoImage;

  private String lastUpdate;

  /**
   * This field is typed List<PaymentMethod>, but getPaymentMethods returns a raw List. Callers
   * must cast its elements, and redeemableIn behaves the same way.
   */
  private List<PaymentMethod> paymentMethods;

  private List<MerchantLocation> redeemableIn;

  private String dealDate;

  private double dealTransactionAmount;

  private double dealDiscountAmount;

  private int dealState;

  private double dealReturnCharged;

  /**
   * The three partner flags have setters but no getters in this class.
   */
  private boolean partnerOffer;

  private boolean reservedByPartner;

  private boolean redeemedByPartner;

  private String usedPFCardId;

  /**
   * logoId is an int kept apart from the String logoType, logoImage and logoDescription.
   */
  private int logoId;

  private String logoDescription;

  public native void setPaymentMethods(List<PaymentMethod> paymentMethods);

  public native void setRedeemableIn(List<MerchantLocation> redeemableIn);

  public native void setCustomerOfferCode(String customerOfferCode);

  public native void setKundenstammOID(String kundenstammOID);

  public native void setCustomerOfferOID(int customerOfferOID);

  public native void setOfferOID(int offerOID);

  public native void setNumberOfCusOffAvailable(int numberOfCusOffAvailable);

  public native void setNumberOfDaysLeft(int numberOfDaysLeft);

  public native void setMerchantName(String merchantName);

  public native void setMerchantOID(String merchantOID);

  public native void setTitle(String title);

  public native void setOfferDescription(String offerDescription);

  public native void setOfferExtraDescription(String offerExtraDescription);

  public native void setOfferStandardDescription(String offerStandardDescription);

  public native void setState(int state);

  public native void setCampaignOID(int campaignOID);

  public native void setValidFrom(String validFrom);

  public native void setValidUntil(String validUntil);

  public native void setOfferDetailOID(int offerDetailOID);

  public native void setDiscountType(int discountType);

  public native void setDiscountValue(double discountValue);

  public native void setDiscountLimit(double discountLimit);

  public native void setLogoType(String logoType);

  public native void setLogoImage(String logoImage);

  public native void setLastUpdate(String lastUpdate);

  public native void setDealDate(String dealDate);

  public native void setDealTransactionAmount(double dealTransactionAmount);

  public native void setDealDiscountAmount(double dealDiscountAmount);

  public native void setDealState(int dealState);

  public native void setDealReturnCharged(double dealReturnCharged);

  public native void setPartnerOffer(boolean partnerOffer);

  public native void setReservedByPartner(boolean reservedByPartner);

  public native void setRedeemedByPartner(boolean redeemedByPartner);

  public native void setUsedPFCardId(String usedPFCardId);

  public native void setLogoId(int logoId);

  public native void setLogoDescription(String logoDescription);

  /**
   * Direct field reads with no copy and no null substitution. An unset title comes back as null,
   * and the same holds for both descriptions.
   */
  public String getTitle() {
    return title;
  }

  public String getOfferDescription() {
    return offerDescription;
  }

  public String getOfferExtraDescription() {
    return offerExtraDescription;
  }

  /**
   * An unset count reads 0, the int default, so "none available" and "never set" look the same.
   */
  public int getNumberOfCusOffAvailable() {
    return numberOfCusOffAvailable;
  }

  public int getState() {
    return state;
  }

  /**
   * Returns the stored String as it is. validFrom has no matching getter.
   */
  public String getValidUntil() {
    return validUntil;
  }

  /**
   * Not every field has a getter in this class, for example validFrom.
   */
  public native String getKundenstammOID();

  public native int getCustomerOfferOID();

  public native String getCustomerOfferCode();

  public native int getNumberOfDaysLeft();

  public native String getMerchantName();

  public native String getMerchantOID();

  public native int getOfferOID();

  public native int getDiscountType();

  public native double getDiscountValue();

  public native double getDiscountLimit();

  /**
   * Raw List, as with getRedeemableIn below. Element types are checked only when the caller casts
   * them.
   */
  public native List getPaymentMethods();

  public native List getRedeemableIn();

  public native String getDealDate();

  public native double getDealTransactionAmount();

  public native double getDealDiscountAmount();

  public native int getDealState();

  public native double getDealReturnCharged();

  public native String getLogoDescription();

  public native String getLogoImage();

  public native String getLogoType();

  public native String getLastUpdate();

  static {
    System.loadLibrary("mfjava");
  }
}
