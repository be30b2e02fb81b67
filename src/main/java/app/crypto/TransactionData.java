/*
 * Plain mutable data object that Jackson fills from JSON and writes back to JSON. It holds one
 * tokenId string and eleven byte-array fields. Each property repeats the same @JsonProperty name
 * on its field, getter and setter, so the JSON key stays fixed even if a Java member is renamed.
 * No constructor is declared, so Jackson uses the implicit no-argument one and then calls the
 * setters.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TransactionData {

    /**
     * This is the only non-binary property, and Jackson reads and writes it as a plain JSON
     * string.
     */
    @JsonProperty("tokenId")
    private String tokenId;
    /**
     * With Jackson's default handling, byte arrays appear in JSON as Base64 strings, and the same
     * holds for every byte-array field below.
     */
    @JsonProperty("transactionCurrencyCode")
    private byte[] transactionCurrencyCode;
    @JsonProperty("iad")
    private byte[] iad;
    @JsonProperty("amountOther")
    private byte[] amountOther;
    @JsonProperty("aid")
    private byte[] aid;
    @JsonProperty("cid")
    private byte[] cid;
    @JsonProperty("terminalCountryCode")
    private byte[] terminalCountryCode;
    @JsonProperty("transactionType")
    private byte[] transactionType;
    @JsonProperty("merchantName")
    private byte[] merchantName;
    @JsonProperty("amountAuthorized")
    private byte[] amountAuthorized;
    @JsonProperty("terminalType")
    private byte[] terminalType;
    @JsonProperty("transactionDate")
    private byte[] transactionDate;

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it changes this object.
     */
    @JsonProperty("terminalType")
    public byte[] getTerminalType() {
        return terminalType;
    }


    /**
     * Keeps the caller's array by reference, and a property missing from the JSON leaves the field
     * null.
     */
    @JsonProperty("terminalType")
    public void setTerminalType(byte[] TerminalType) {
        this.terminalType = TerminalType;
    }

    @JsonProperty("transactionType")
    public byte[] getTransactionType() {
        return transactionType;
    }


    @JsonProperty("transactionType")
    public void setTransactionType(byte[] transactionType) {
        this.transactionType = transactionType;
    }

    @JsonProperty("cid")
    public byte[] getCid() {
        return cid;
    }

    @JsonProperty("cid")
    public void setCid(byte[] cid) {
        this.cid = cid;
    }

    @JsonProperty("terminalCountryCode")
    public byte[] getTerminalCountryCode() {
        return terminalCountryCode;
    }

    @JsonProperty("terminalCountryCode")
    public void setTerminalCountryCode(byte[] terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    @JsonProperty("merchantName")
    public byte[] getMerchantName() {
        return merchantName;
    }

    @JsonProperty("merchantName")
    public void setMerchantName(byte[] merchantName) {
        this.merchantName = merchantName;
    }

    @JsonProperty("transactionDate")
    public byte[] getTransactionDate() {
        return transactionDate;
    }

    @JsonProperty("transactionDate")
    public void setTransactionDate(byte[] transactionDate) {
        this.transactionDate = transactionDate;
    }

    @JsonProperty("amountOther")
    public byte[] getAmountOther() {
        return amountOther;
    }

    @JsonProperty("amountOther")
    public void setAmountOther(byte[] amountOther) {
        this.amountOther = amountOther;
    }

    @JsonProperty("amountAuthorized")
    public byte[] getAmountAuthorized() {
        return amountAuthorized;
    }

    @JsonProperty("amountAuthorized")
    public void setAmountAuthorized(byte[] amountAuthorized) {
        this.amountAuthorized = amountAuthorized;
    }

    @JsonProperty("iad")
    public byte[] getIad() {
        return iad;
    }

    @JsonProperty("iad")
    public void setIad(byte[] iad) {
        this.iad = iad;
    }

    /**
     * Jackson pairs each getter and setter with its field only through the shared annotated name,
     * not through declaration order.
     */
    @JsonProperty("tokenId")
    public String getTokenId() {
        return tokenId;
    }

    /**
     * Accepts null without checking, so an absent or null tokenId reaches callers as null.
     */
    @JsonProperty("tokenId")
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @JsonProperty("aid")
    public byte[] getAid() {
        return aid;
    }

    @JsonProperty("aid")
    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    @JsonProperty("transactionCurrencyCode")
    public byte[] getTransactionCurrencyCode() {
        return transactionCurrencyCode;
    }

    /**
     * Like every setter here, it stores the bytes without any length or format check.
     */
    @JsonProperty("transactionCurrencyCode")
    public void setTransactionCurrencyCode(byte[] transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }

}
