/*
 * Immutable enrollment request that Jackson builds through the annotated constructor and writes
 * back out through the annotated getters, using the same five JSON names in both directions. It
 * carries the encrypted card data, how the card was entered, the consumer's language code, a
 * device descriptor and the TokenRequest holding enrollment information, on top of whatever
 * DetailsRequest adds.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Enrollment request with card data, device descriptor and enrollment information.
 *
 */
public class EnrollmentRequest extends DetailsRequest {

    private final CardInputMethod cardInputMethod;
    private final DeviceDescriptor deviceDescriptor;
    private final TokenRequest enrollmentInformation;
    private final EncryptedCardData cardData;
    private final String consumerLanguageCode;


    /**
     * The parameter order differs from the field order. Jackson matches arguments by their
     * JsonProperty names, so reordering the parameters does not change JSON binding, but direct
     * Java callers must follow this order.
     */
    @JsonCreator
    public EnrollmentRequest(
            @JsonProperty("cardData") EncryptedCardData cardData,
            @JsonProperty("cardInputMethod") CardInputMethod cardInputMethod,
            @JsonProperty("consumerLanguageCode") String consumerLanguageCode,
            @JsonProperty("deviceDescriptor") DeviceDescriptor deviceDescriptor,
            @JsonProperty("enrollmentInformation") TokenRequest enrollmentInformation
    ) {
        this.cardData = cardData;
        this.cardInputMethod = cardInputMethod;
        this.consumerLanguageCode = consumerLanguageCode;
        this.deviceDescriptor = deviceDescriptor;
        this.enrollmentInformation = enrollmentInformation;
    }

    @JsonProperty("cardInputMethod")
    public CardInputMethod getCardInputMethod() {
        return cardInputMethod;
    }

    @JsonProperty("deviceDescriptor")
    public DeviceDescriptor getDeviceDescriptor() {
        return deviceDescriptor;
    }

    @JsonProperty("enrollmentInformation")
    public TokenRequest getEnrollmentInformation() {
        return enrollmentInformation;
    }

    @JsonProperty("cardData")
    public EncryptedCardData getCardData() {
        return cardData;
    }

    @JsonProperty("consumerLanguageCode")
    public String getConsumerLanguageCode() {
        return consumerLanguageCode;
    }
}
