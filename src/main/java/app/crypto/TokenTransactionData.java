package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenTransactionData {

	@JsonCreator
	public TokenTransactionData(
			@JsonProperty("tokenId") String tokenId,
			@JsonProperty("amountAuthorized") String amountAuthorized,
			@JsonProperty("amountOther") String amountOther,
			@JsonProperty("terminalCountryCode") String terminalCountryCode,
			@JsonProperty("transactionCurrencyCode") String transactionCurrencyCode,
			@JsonProperty("transactionDate") String transactionDate,
			@JsonProperty("transactionType") String transactionType,
			@JsonProperty("terminalType") String terminalType,
			@JsonProperty("applicationIdentifier") String applicationIdentifier,
			@JsonProperty("merchantNameAndLocation") String merchantNameAndLocation,
			@JsonProperty("cid") String cid,
			@JsonProperty("iad") String iad
			) {
		this.tokenId = tokenId;
		this.amountAuthorized = amountAuthorized;
		this.amountOther = amountOther;
		this.terminalCountryCode = terminalCountryCode;
		this.transactionCurrencyCode = transactionCurrencyCode;
		this.transactionDate = transactionDate;
		this.transactionType = transactionType;
		this.terminalType = terminalType;
		this.applicationIdentifier = applicationIdentifier;
		this.merchantNameAndLocation = merchantNameAndLocation;
		this.cid = cid;
		this.iad = iad;
	}

	public static String cachedText = "";
	static {
		cachedText = StringTable.decode(cachedText, (char)0x99, (char)0x02);
	}

	public static final int FLAG_ONE_ALT = 1;
	public static final int FLAG_TWO = 2;
	public static final int FLAG_ONE = 1;
	public static final int FLAG_THREE = 3;
	public static final int TYPE_CODE_ZERO = 0;
	public static final int TYPE_CODE_ONE = 1;
	public static final int TYPE_CODE_TWO = 2;
	public static final int TYPE_CODE_FIVE = 5;
	public static final int TYPE_CODE_SIX = 6;
	public static final int TAG_LENGTH_TWO = 2;
	public static final int MAX_LENGTH_SIX = 6;
	public static final int MAX_LENGTH_SIXTEEN = 16;
	public static final int MAX_LENGTH_THIRTY_TWO = 32;
	public static final int TAG_LENGTH_ONE = 1;

	private final String tokenId;
	private final String amountAuthorized;
	private final String amountOther;
	private final String terminalCountryCode;
	private final String transactionCurrencyCode;
	private final String transactionDate;
	private final String transactionType;
	private final String terminalType;
	private final String applicationIdentifier;
	private final String merchantNameAndLocation;
	private final String cid;
	private final String iad;

	@JsonProperty("iad")
	public String getIad() {
		return iad;
	}

	@JsonProperty("tokenId")
	public String getTokenId() {
		return tokenId;
	}

	@JsonProperty("applicationIdentifier")
	public String getApplicationIdentifier() {
		return applicationIdentifier;
	}

	@JsonProperty("transactionDate")
	public String getTransactionDate() {
		return transactionDate;
	}

	@JsonProperty("amountOther")
	public String getAmountOther() {
		return amountOther;
	}

	@JsonProperty("terminalCountryCode")
	public String getTerminalCountryCode() {
		return terminalCountryCode;
	}

	@JsonProperty("transactionType")
	public String getTransactionType() {
		return transactionType;
	}

	@JsonProperty("cid")
	public String getCid() {
		return cid;
	}

	@JsonProperty("terminalType")
	public String getTerminalType() {
		return terminalType;
	}

	@JsonProperty("transactionCurrencyCode")
	public String getTransactionCurrencyCode() {
		return transactionCurrencyCode;
	}

	@JsonProperty("amountAuthorized")
	public String getAmountAuthorized() {
		return amountAuthorized;
	}

	@JsonProperty("merchantNameAndLocation")
	public String getMerchantNameAndLocation() {
		return merchantNameAndLocation;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TokenTransactionData that = (TokenTransactionData) o;

		if (!tokenId.equals(that.tokenId)) return false;
		if (!amountAuthorized.equals(that.amountAuthorized)) return false;
		if (!amountOther.equals(that.amountOther)) return false;
		if (!terminalCountryCode.equals(that.terminalCountryCode)) return false;
		if (!transactionCurrencyCode.equals(that.transactionCurrencyCode)) return false;
		if (!transactionDate.equals(that.transactionDate)) return false;
		if (!transactionType.equals(that.transactionType)) return false;
		if (!terminalType.equals(that.terminalType)) return false;
		if (!applicationIdentifier.equals(that.applicationIdentifier))
			return false;
		if (!merchantNameAndLocation.equals(that.merchantNameAndLocation))
			return false;
		if (!cid.equals(that.cid)) return false;
		return iad.equals(that.iad);
	}

	@Override
	public int hashCode() {
		int result = tokenId.hashCode();
		result = 31 * result + amountAuthorized.hashCode();
		result = 31 * result + amountOther.hashCode();
		result = 31 * result + terminalCountryCode.hashCode();
		result = 31 * result + transactionCurrencyCode.hashCode();
		result = 31 * result + transactionDate.hashCode();
		result = 31 * result + transactionType.hashCode();
		result = 31 * result + terminalType.hashCode();
		result = 31 * result + applicationIdentifier.hashCode();
		result = 31 * result + merchantNameAndLocation.hashCode();
		result = 31 * result + cid.hashCode();
		result = 31 * result + iad.hashCode();
		return result;
	}

}
