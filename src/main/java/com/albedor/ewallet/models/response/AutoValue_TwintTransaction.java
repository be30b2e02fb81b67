/*
 * Holds one transaction row as an immutable value: sort number, debit/credit code, amount, and
 * optional description, date and date-time. The nested Builder rejects null for the code and
 * amount when they are set. Its build() lists every required property still unset and only then
 * calls the private constructor. rowSortNr is a primitive in the value but a boxed Integer in the
 * builder, which is how build() tells "never set" apart from 0. equals and hashCode compare all
 * six fields by value against any TwintTransaction.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_TwintTransaction extends TwintTransaction {
	private final int rowSortNr;
	private final EWDebitCreditCodeEnum debitCreditCode;
	private final String description;
	private final AmountTrx amountTrx;
	private final String trxDate;
	private final String trxDateTime;

	private AutoValue_TwintTransaction(int rowSortNr, EWDebitCreditCodeEnum debitCreditCode,
			@Nullable String description, AmountTrx amountTrx, @Nullable String trxDate,
			@Nullable String trxDateTime) {
		this.rowSortNr = rowSortNr;
		this.debitCreditCode = debitCreditCode;
		this.description = description;
		this.amountTrx = amountTrx;
		this.trxDate = trxDate;
		this.trxDateTime = trxDateTime;
	}

	@JsonProperty("rowSortNr")
	@Override
	public int getRowSortNr() {
		return rowSortNr;
	}

	@JsonProperty("debitCreditCode")
	@Override
	public EWDebitCreditCodeEnum getDebitCreditCode() {
		return debitCreditCode;
	}

	@JsonProperty("description")
	@Nullable
	@Override
	public String getDescription() {
		return description;
	}

	@JsonProperty("amountTrx")
	@Override
	public AmountTrx getAmountTrx() {
		return amountTrx;
	}

	@JsonProperty("trxDate")
	@Nullable
	@Override
	public String getTrxDate() {
		return trxDate;
	}

	@JsonProperty("trxDateTime")
	@Nullable
	@Override
	public String getTrxDateTime() {
		return trxDateTime;
	}

	@Override
	public String toString() {
		return "TwintTransaction{"
				+ "rowSortNr=" + rowSortNr + ", "
				+ "debitCreditCode=" + debitCreditCode + ", "
				+ "description=" + description + ", "
				+ "amountTrx=" + amountTrx + ", "
				+ "trxDate=" + trxDate + ", "
				+ "trxDateTime=" + trxDateTime
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof TwintTransaction) {
			TwintTransaction that = (TwintTransaction) o;
			// rowSortNr is compared with == as a primitive, and the code and amount skip null
			// checks because build() guarantees them. The three optional strings use the
			// null-aware form, where two nulls are equal.
			return (this.rowSortNr == that.getRowSortNr())
					&& (this.debitCreditCode.equals(that.getDebitCreditCode()))
					&& ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
					&& (this.amountTrx.equals(that.getAmountTrx()))
					&& ((this.trxDate == null) ? (that.getTrxDate() == null) : this.trxDate.equals(that.getTrxDate()))
					&& ((this.trxDateTime == null) ? (that.getTrxDateTime() == null) : this.trxDateTime.equals(that.getTrxDateTime()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		// The primitive sort number is XORed in directly. With rowSortNr 5, h goes from 1 to
		// 1000003 and then to 1000003 ^ 5 = 1000006 before the next field is folded in.
		h ^= this.rowSortNr;
		h *= 1000003;
		h ^= this.debitCreditCode.hashCode();
		h *= 1000003;
		h ^= (description == null) ? 0 : this.description.hashCode();
		h *= 1000003;
		h ^= this.amountTrx.hashCode();
		h *= 1000003;
		h ^= (trxDate == null) ? 0 : this.trxDate.hashCode();
		h *= 1000003;
		h ^= (trxDateTime == null) ? 0 : this.trxDateTime.hashCode();
		return h;
	}

	static final class Builder extends TwintTransaction.Builder {
		/**
		 * Boxed so that null means "not set"; a call to setRowSortNr(0) still counts as set.
		 */
		private Integer rowSortNr;
		private EWDebitCreditCodeEnum debitCreditCode;
		private String description;
		private AmountTrx amountTrx;
		private String trxDate;
		private String trxDateTime;
		Builder() {
		}
		@Override
		public TwintTransaction.Builder setRowSortNr(int rowSortNr) {
			// The int argument is autoboxed, so once this has been called the field is no longer
			// null.
			this.rowSortNr = rowSortNr;
			return this;
		}
		@Override
		public TwintTransaction.Builder setDebitCreditCode(EWDebitCreditCodeEnum debitCreditCode) {
			if (debitCreditCode == null) {
				throw new NullPointerException("Null debitCreditCode");
			}
			this.debitCreditCode = debitCreditCode;
			return this;
		}
		@Override
		public TwintTransaction.Builder setDescription(String description) {
			this.description = description;
			return this;
		}
		@Override
		public TwintTransaction.Builder setAmountTrx(AmountTrx amountTrx) {
			if (amountTrx == null) {
				throw new NullPointerException("Null amountTrx");
			}
			this.amountTrx = amountTrx;
			return this;
		}
		@Override
		public TwintTransaction.Builder setTrxDate(String trxDate) {
			this.trxDate = trxDate;
			return this;
		}
		@Override
		public TwintTransaction.Builder setTrxDateTime(String trxDateTime) {
			this.trxDateTime = trxDateTime;
			return this;
		}
		@Override
		public TwintTransaction build() {
			// A builder given only a debit/credit code fails with "Missing required properties:
			// rowSortNr amountTrx". The constructor call below unboxes rowSortNr, and it is
			// reached only after this check, so it never meets a null.
			String missing = "";
			if (this.rowSortNr == null) {
				missing += " rowSortNr";
			}
			if (this.debitCreditCode == null) {
				missing += " debitCreditCode";
			}
			if (this.amountTrx == null) {
				missing += " amountTrx";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_TwintTransaction(
					this.rowSortNr,
					this.debitCreditCode,
					this.description,
					this.amountTrx,
					this.trxDate,
					this.trxDateTime);
		}
	}

}
