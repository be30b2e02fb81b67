package com.albedor.ewallet.models.response;

/** The card scheme. */
public enum EWCardSchemeEnum {

    /** Mastercard card scheme. */
    MASTERCARD,

    /** VISA card scheme. */
    VISA,

    /** WISE card scheme. */
    WISE
}
