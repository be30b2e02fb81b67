/*
 * Declares Retrofit calls to a currency converter action: one converts an amount between two
 * currencies, and the other lists the currencies. Each returns a Call that the caller must execute
 * or enqueue.
 */
package com.mivetix.android.framework.converter.network

import com.mivetix.android.framework.converter.model.CurrencyConverter
import com.mivetix.android.framework.converter.model.SupportedCurrencies
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConverterServices {

    /**
     * All three values are sent as query strings, so the amount goes as text, not as a number.
     */
    @GET("{root_folder}/CurrencyConverter.action")
    fun getConvertedAmount(
        @Query("currency1") fromCurrency: String,
        @Query("currency2") toCurrency: String,
        @Query("amountInCurrency1") amount: String
    ): Call<CurrencyConverter>

    /**
     * This is the same action as the conversion, but a bare currencies flag is sent with no value.
     */
    @GET("{root_folder}/CurrencyConverter.action?currencies")
    fun getSupportedCurrencies(): Call<SupportedCurrencies>
}
