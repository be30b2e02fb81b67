/*
 * Top-level JSON envelope of the contracts call, with a result part and an error part. Jackson
 * builds it through the native create factory marked @JsonCreator, skips unknown keys on input and
 * leaves null parts out on output.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response model for get contracts API call
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetSQContractsResponse {

	@JsonProperty("result")
	private SQResultModel result;

	@JsonProperty("error")
	private SQErrorModel error;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Private, so neither outside code nor Jackson can call it directly; instances come through
	 * create.
	 */
	private GetSQContractsResponse(final SQResultModel result, final SQErrorModel error) {
		this.result = result;
		this.error = error;
	}

	@JsonCreator
	public static native GetSQContractsResponse create(@JsonProperty("result") final SQResultModel result, @JsonProperty("error") final SQErrorModel error);

	public native SQResultModel getResult();

	public native SQErrorModel getError();
}
