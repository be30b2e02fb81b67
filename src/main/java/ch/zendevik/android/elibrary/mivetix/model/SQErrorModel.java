/*
 * Error part of a contracts response, with a type, a reason and a nested SQErrorMessageModel;
 * Jackson builds it through the native create factory, skipping unknown keys.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SQErrorModel {

	@JsonProperty("type")
	private String type;

	@JsonProperty("reason")
	private String reason;

	@JsonProperty("message")
	private SQErrorMessageModel message;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Private, so instances come only through create; a JSON error without a message object
	 * reaches it as a null message.
	 */
	private SQErrorModel(final String type, final String reason, final SQErrorMessageModel message) {
		this.type = type;
		this.reason = reason;
		this.message = message;
	}

	@JsonCreator
	public static native SQErrorModel create(@JsonProperty("type") final String type, @JsonProperty("reason") final String reason, @JsonProperty("message") final SQErrorMessageModel message);

	public native String getType();

	public native String getReason();

	public native SQErrorMessageModel getMessage();

	@Override
	public native String toString();
}
