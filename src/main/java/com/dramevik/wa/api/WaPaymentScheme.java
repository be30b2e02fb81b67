package com.dramevik.wa.api;

public enum WaPaymentScheme {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    WISE
}
