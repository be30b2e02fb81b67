package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.response.EWResponseCodeEnum;

/**
 * Model object for loading the card images. This model object holds
 * the result of the getCardImage request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCardImageResponse {
	
    /**
     * Unknown keys are ignored, and each of these three fields is null when its key is missing.
     */
    @JsonProperty(value = "cardImage")
	private String cardImage;
	
	@JsonProperty(value = "responseCode")
 	private EWResponseCodeEnum responseCode;
	
	@JsonProperty(value = "errorMessage")
	private String errorMessage;
	
	static {
		System.loadLibrary("mfjava");
	}
	
	@JsonCreator
	public GetCardImageResponse(@JsonProperty(value = "cardImage") String cardImage, @JsonProperty(value = "responseCode") EWResponseCodeEnum responseCode, @JsonProperty(value = "errorMessage") String errorMessage) {
		this.cardImage = cardImage;
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
	}

	/**
	 * Gets the card image.
	 *
	 * @return the card image
	 */
	public native String getCardImage();

	/**
	 * Gets the response code.
	 *
	 * @return the response code
	 */
	public native EWResponseCodeEnum getResponseCode();

	/**
	 * Gets the error message.
	 *
	 * @return the error message
	 */
	public native String getErrorMessage();

}
