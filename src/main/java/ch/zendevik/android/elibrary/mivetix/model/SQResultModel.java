/*
 * Success part of a contracts response, holding the contract list; Jackson deserialises each
 * element as SQContract through that class's builder.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SQResultModel {

	@JsonProperty("contracts")
	private List<SQContract> contracts;

	static {
		System.loadLibrary("mfjava");
	}

	private SQResultModel(final List<SQContract> contracts) {
		this.contracts = contracts;
	}

	@JsonCreator
	public static native SQResultModel create(@JsonProperty("contracts") final List<SQContract> contracts);

	/**
	 * Returns the field as stored, with no copy, so callers share the list; it is null if never
	 * set.
	 */
	public List getContracts() {
		return contracts;
	}
}
