/*
 * Innermost part of an API error, with a message text and translated and fullKey flags. Jackson
 * creates it through the native create factory, ignores unknown input keys and leaves a null
 * message out when serialising.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error message model for contract API calls
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SQErrorMessageModel {

	@JsonProperty("translated")
	private boolean translated;

	@JsonProperty("fullKey")
	private boolean fullKey;

	@JsonProperty("message")
	private String message;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Private, so create is the only way in; a JSON object without translated or fullKey reaches
	 * create with false for that primitive, Jackson's default for missing creator values.
	 */
	private SQErrorMessageModel(final boolean translated, final boolean fullKey, final String message) {
		this.translated = translated;
		this.fullKey = fullKey;
		this.message = message;
	}

	@JsonCreator
	public static native SQErrorMessageModel create(@JsonProperty("translated") final boolean translated, @JsonProperty("fullKey") final boolean fullKey, @JsonProperty("message") final String message);

	public native boolean isTranslated();

	public native boolean isFullKey();

	public native String getMessage();

	@Override
	public native String toString();
}
