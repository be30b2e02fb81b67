/*
 * Carries encrypted card data in JSON: an iin, a payment scheme, the ciphered card data string and
 * the format of that ciphertext. Jackson builds it through the annotated constructor and reads it
 * back through the annotated getters, so both directions use the same property names.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EncryptedCardData {
   private final String iin;
   private final PaymentScheme paymentScheme;
   private final String cipheredCardData;
   private final CardDataFormat cipheredCardDataFormat;

   /**
    * Lets Jackson fill the final fields by matching each JSON property to a constructor argument;
    * a property missing from the JSON arrives as null.
    */
   @JsonCreator
   public EncryptedCardData(@JsonProperty("iin") String iin, @JsonProperty("paymentScheme") PaymentScheme paymentScheme, @JsonProperty("cipheredCardData") String cipheredCardData, @JsonProperty("cipheredCardDataFormat") CardDataFormat cipheredCardDataFormat) {
      this.iin = iin;
      this.paymentScheme = paymentScheme;
      this.cipheredCardData = cipheredCardData;
      this.cipheredCardDataFormat = cipheredCardDataFormat;
   }

   @JsonProperty("paymentScheme")
   public PaymentScheme getPaymentScheme() {
      return paymentScheme;
   }

   @JsonProperty("cipheredCardDataFormat")
   public CardDataFormat getCipheredCardDataFormat() {
      return cipheredCardDataFormat;
   }

   @JsonProperty("iin")
   public String getIin() {
      return iin;
   }

   @JsonProperty("cipheredCardData")
   public String getCipheredCardData() {
      return cipheredCardData;
   }
}
