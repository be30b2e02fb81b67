/*
 * One contract as Jackson reads it, with a number, name, user and two flags. @JsonDeserialize
 * routes parsing through Builder, whose setters receive the JSON keys, and build() yields the
 * contract. The private constructor copies each of the five builder fields.
 */
package ch.zendevik.android.elibrary.mivetix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * Model for Mivetix Contract
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = SQContract.Builder.class)
public class SQContract {

	private String number;

	private String name;

	private String user;

	private boolean isDefault;

	private boolean isCurrent;

	static {
		System.loadLibrary("mfjava");
	}

	private SQContract(final Builder builder) {
		this.number = builder.number;
		this.name = builder.name;
		this.user = builder.user;
		this.isDefault = builder.isDefault;
		this.isCurrent = builder.isCurrent;
	}

	public native String getNumber();

	public native String getName();

	public native String getUser();

	public native boolean isDefault();

	public native boolean isCurrent();

	@JsonPOJOBuilder(withPrefix = "set")
	public static class Builder {

		private String number;

		private String name;

		private String user;

		private boolean isDefault;

		private boolean isCurrent;

		static {
			System.loadLibrary("mfjava");
		}

		/**
		 * Fields start as null strings and false flags, so any key absent from the JSON leaves its
		 * default, since Jackson calls setters only for keys present.
		 */
		public Builder() {

		}

		@JsonSetter("number")
		public native Builder setNumber(final String number);

		@JsonSetter("name")
		public native Builder setName(final String name);

		@JsonSetter("user")
		public native Builder setUser(final String user);

		@JsonSetter("isDefault")
		public native Builder setDefault(final boolean aDefault);

		@JsonSetter("isCurrent")
		public native Builder setCurrent(final boolean current);

		public native SQContract build();
	}
}
