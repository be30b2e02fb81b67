package com.mivetix.android.framework.account.model

// Crypto Currency Balance.
data class CryptoCurrencyBalance(
        val blockedAmount: Double,
        val blockedAmountTxt: String,
        val cryptoAmount: Double,
        val cryptoAmountTxt: String,
        val cryptoCurrency: String,
        val refCurrency: String,
        val valueInRefCurrency: Double,
        val valueInRefCurrencyTxt: String
)
