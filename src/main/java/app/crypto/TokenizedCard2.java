/*
 * Holds one tokenized card as read from JSON and is never changed after construction. Jackson
 * calls the annotated constructor, passing each named JSON property into a final field; the
 * getters hand those values back unchanged.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public class TokenizedCard2 {
    private final String tokenId;
    private final String cardReferenceId;
    private final PaymentScheme paymentScheme;
    private final CardSummary cardMetadata;
    private final BusinessInfo issuerData;
    private final List<CardArt> cardArts;
    private final String consumerLanguageCode;
    private final String countryOfIssuance;
    private final List<String> tokenQualifiers;

    /**
     * Jackson binds the JSON key "id" to tokenId, so the getter name does not match the JSON name;
     * any absent property arrives as null.
     */
    @JsonCreator
    public TokenizedCard2(@JsonProperty("id") String tokenId,
                          @JsonProperty("cardReferenceId") String cardReferenceId,
                          @JsonProperty("paymentScheme") PaymentScheme paymentScheme,
                          @JsonProperty("cardMetadata") CardSummary cardMetadata,
                          @JsonProperty("issuerData") BusinessInfo issuerData,
                          @JsonProperty("cardArts") List<CardArt> cardArts,
                          @JsonProperty("consumerLanguageCode") String consumerLanguageCode,
                          @JsonProperty("countryOfIssuance") String countryOfIssuance,
                          @JsonProperty("tokenQualifiers") List<String> tokenQualifiers) {
        this.tokenId = tokenId;
        this.cardReferenceId = cardReferenceId;
        this.paymentScheme = paymentScheme;
        this.cardMetadata = cardMetadata;
        this.issuerData = issuerData;
        // A missing or null cardArts becomes a shared empty list, so getCardArts never returns
        // null; adding to that list throws UnsupportedOperationException.
        this.cardArts = cardArts != null ? cardArts : Collections.emptyList();
        this.consumerLanguageCode = consumerLanguageCode;
        this.countryOfIssuance = countryOfIssuance;
        // Unlike cardArts, tokenQualifiers gets no default, so it stays null when the JSON omits
        // it.
        this.tokenQualifiers = tokenQualifiers;
    }

    public BusinessInfo getIssuerData() {
        return this.issuerData;
    }

    public String getCardReferenceId() {
        return this.cardReferenceId;
    }

    public String getCountryOfIssuance() {
        return this.countryOfIssuance;
    }

    public List<String> getTokenQualifiers() {
        // May return null; callers must check before iterating.
        return this.tokenQualifiers;
    }

    public List<CardArt> getCardArts() {
        // Returns the stored list itself, so a caller holding the list it passed in sees the same
        // object.
        return this.cardArts;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    public CardSummary getCardMetadata() {
        return this.cardMetadata;
    }

    public String getConsumerLanguageCode() {
        return this.consumerLanguageCode;
    }

    public PaymentScheme getPaymentScheme() {
        return this.paymentScheme;
    }
}
