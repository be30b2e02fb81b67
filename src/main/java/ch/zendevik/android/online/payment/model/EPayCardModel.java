/*
 * Describes one ePay card as nine properties, read from JSON only through the nested Builder and
 * written through the annotated private fields. Jackson calls the Builder's set methods for each
 * key present and then build, and the private constructor copies every builder field into the
 * model. Getters and setters are native methods backed by the library loaded in each static block.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.albedor.ewallet.models.response.EWCardStateEnum;
import com.albedor.ewallet.models.response.EWProductEnum;

/**
 * Unknown keys are skipped both here and on the Builder, so extra server fields do not make
 * reading fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = EPayCardModel.Builder.class)
public class EPayCardModel {

    /**
     * These field annotations drive serialization. Deserialization ignores them and goes through
     * the Builder named above.
     */
    @JsonProperty("rowSortNr")
    private int rowSortNr;

    @JsonProperty("cardRefId")
    private String cardRefId;

    @JsonProperty("cardProductId")
    private EWProductEnum cardProductId;

    @JsonProperty("pfProductId")
    private String pfProductId;

    @JsonProperty("cardDesignation")
    private String cardDesignation;

    @JsonProperty("cardExpDate")
    private String cardExpDate;

    @JsonProperty("panMasked")
    private String panMasked;

    @JsonProperty("accountNr")
    private String accountNr;

    @JsonProperty("cardState")
    private EWCardStateEnum cardState;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Private, so outside code cannot call it. Every value is copied as it stands, so a key
     * missing from the JSON arrives as the builder's Java default: rowSortNr 0, other fields null.
     */
    private EPayCardModel(Builder builder) {
        rowSortNr = builder.rowSortNr;
        cardRefId = builder.cardRefId;
        cardProductId = builder.cardProductId;
        pfProductId = builder.pfProductId;
        cardDesignation = builder.cardDesignation;
        cardExpDate = builder.cardExpDate;
        panMasked = builder.panMasked;
        accountNr = builder.accountNr;
        cardState = builder.cardState;
    }

    public native int getRowSortNr();

    public native String getCardRefId();

    public native EWProductEnum getCardProductId();

    public native String getPfProductId();

    public native String getCardDesignation();

    public native String getCardExpDate();

    public native String getPanMasked();

    public native String getAccountNr();

    public native EWCardStateEnum getCardState();

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "set")
    public static class Builder {

        /**
         * Java defaults stand for keys the JSON omits. For example, a card without rowSortNr ends
         * up with rowSortNr 0, not an error.
         */
        private int rowSortNr;

        private String cardRefId;

        private EWProductEnum cardProductId;

        private String pfProductId;

        private String cardDesignation;

        private String cardExpDate;

        private String panMasked;

        private String accountNr;

        private EWCardStateEnum cardState;

        static {
            // Loaded again because the nested class initializes separately from its outer class,
            // and its setters and build are native too.
            System.loadLibrary("mfjava");
        }

        @JsonSetter("rowSortNr")
        public native Builder setRowSortNr(int rowSortNr);

        @JsonSetter("cardRefId")
        public native Builder setCardRefId(String cardRefId);

        @JsonSetter("cardProductId")
        public native Builder setCardProductId(EWProductEnum cardProductId);

        @JsonSetter("pfProductId")
        public native Builder setPfProductId(String pfProductId);

        @JsonSetter("cardDesignation")
        public native Builder setCardDesignation(String cardDesignation);

        @JsonSetter("cardExpDate")
        public native Builder setCardExpDate(String cardExpDate);

        @JsonSetter("panMasked")
        public native Builder setPanMasked(String panMasked);

        @JsonSetter("accountNr")
        public native Builder setAccountNr(String accountNr);

        @JsonSetter("cardState")
        public native Builder setCardState(EWCardStateEnum cardState);

        /**
         * Jackson calls this after the last setter to obtain the finished EPayCardModel.
         */
        public native EPayCardModel build();
    }
}
