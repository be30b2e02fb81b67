/*
 * Holds four transaction fields as immutable strings that Jackson reads from and writes to JSON.
 * Two instances are equal when all four fields are equal.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TransactionData2 {
    private final String transactionType, transactionTimestamp, unpredictableNumber, atc;
    /**
     * Filled when the class loads by passing the tab string through StringTable.decode.
     */
    public static String staticText = "\t";
    /**
     * Jackson calls this creator and passes each named JSON property. A property missing from the
     * JSON arrives as null.
     */
    @JsonCreator
    public TransactionData2(@JsonProperty("transactionType") final String transactionType,
        @JsonProperty("transactionTimestamp") final String transactionTimestamp,
        @JsonProperty ("unpredictableNumber") final String unpredictableNumber,
        @JsonProperty("atc") final String atc) {
        this.transactionType = transactionType;
        this.transactionTimestamp = transactionTimestamp;
        this.unpredictableNumber = unpredictableNumber;
        this.atc = atc;
    }

    static {
        staticText = StringTable.decode(staticText, '³', '|', '\2');
    }

    @JsonProperty("transactionType")
    public String getTransactionType() {
        return transactionType;
    }

    @JsonProperty("atc")
    public String getAtc() {
        return atc;
    }

    @JsonProperty("transactionTimestamp")
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    @JsonProperty("unpredictableNumber")
    public String getUnpredictableNumber() {
        return unpredictableNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so an instance never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TransactionData2 that = (TransactionData2) o;
        // The negations cancel out, so the result is true only when all four fields match.
        // Objects.equals treats two nulls as equal, so two instances with a null atc and the other
        // fields equal compare as equal.
        return !(!Objects.equals(transactionType, that.transactionType) ||
            !Objects.equals(transactionTimestamp, that.transactionTimestamp) ||
            !Objects.equals(unpredictableNumber, that.unpredictableNumber) ||
            !Objects.equals(atc, that.atc));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always give the
        // same hash.
        return Objects.hash(transactionType, transactionTimestamp, unpredictableNumber, atc);
    }
}
