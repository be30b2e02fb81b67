package com.mivetix.android.framework.account.model

import com.google.gson.annotations.SerializedName

// Total crypto currencies value.
data class CryptoCurrencyTotalValue(
        val currency: String,
        val name: String,
        @SerializedName("totalTxt")
        val totalText: String,
        @SerializedName("totalVal")
        val totalValue: Double
)
