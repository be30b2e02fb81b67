package ch.zendevik.android.online.payment.model;

public enum OnlinePaymentResultEnum {

    /**
     * The values do not follow declaration order, so ordinal() and getValue() differ. For example,
     * TRANSACTION_COMPLETED has ordinal 1 but value 2.
     */
    OK(0),
    TRANSACTION_COMPLETED(2),
    TRANSACTION_UNKNOWN(1),
    /**
     * Unknown error
     */
    UNKNOWN_ERROR(5),
    INVALID_STATE(4),
    INVALID_COOKIE(3);

    int value;

    OnlinePaymentResultEnum(int value) {
        this.value = value;
    }

    /**
     * Get the corresponding value for the given {@link OnlinePaymentResultEnum}.
     *
     * @return  the value
     */
    public int getValue() {
        return value;
    }
}
