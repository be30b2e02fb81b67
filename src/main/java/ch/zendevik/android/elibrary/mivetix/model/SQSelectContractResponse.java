/*
 * Response to selecting a contract, wrapping a result object that Jackson hands to the native
 * create factory.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SQSelectContractResponse {

	@JsonProperty("result")
	private Result result;

	static {
		System.loadLibrary("mfjava");
	}

	private SQSelectContractResponse(final Result result) {
		this.result = result;
	}

	@JsonCreator
	public static native SQSelectContractResponse create(@JsonProperty("result") final Result result);

	public native Result getResult();

	/**
	 * Declares no fields, so a caller holding the result can read nothing from it.
	 */
	private static class Result {}
}
