/*
 * Declares the Retrofit endpoints of the trading flow: a full quote, preparing an order mask,
 * confirming and acknowledging an order, the fast-trade preference, and the same prepare, confirm
 * and acknowledge steps for modifying an existing order. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. Order parameters travel in the query
 * string, mostly through maps the caller builds, while the two prepare calls also post a JSON
 * disclaimer body. The interface itself enforces no order between the steps.
 */
package com.mivetix.android.framework.trading.network

import com.mivetix.android.framework.model.DisclaimerInputs
import com.mivetix.android.framework.model.trade.TransactionType
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote
import com.mivetix.android.framework.trading.model.FastTradePreference
import com.mivetix.android.framework.trading.model.TradeAcknowledgement
import com.mivetix.android.framework.trading.model.TradingMaskAndConfirmation
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmation
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TradingServices {

    /**
     * All three arguments are non-null, so each of them is always sent as a query parameter.
     */
    @GET("{root_folder}/trade/FullQuote.action")
    fun getFullquote(
        @Query("isin") isin: String,
        @Query("stockExchange") stockExchange: String,
        @Query("currency") currency: String
    ): Call<TradingMaskFullquote>

     /**
      * Retrofit drops null query arguments, so only the Boolean fast-trade flag is sure to appear
      * in the query; the side is sent through Retrofit's string conversion of the enum.
      */
     @Headers(value = ["Content-type: application/json"])
     @POST("{root_folder}/trade/Trade.action?prepare&disclaimerApi=2")
     fun getTradingMask(
        @Query("isin") isin: String?,
        @Query("stockExchange") stockExchange: String?,
        @Query("currency") currency: String?,
        @Query("order.fastTrade") fastTrade: Boolean,
        @Query("order.transaction") side: TransactionType?,
        @QueryMap options: Map<String, String>,
        @Query("source") source: String?,
        @Body disclaimerInputs: DisclaimerInputs
     ): Call<TradingMaskAndConfirmation>

    /**
     * Entries from every query map go into the same query string next to the single order fields;
     * orderType is an Int, so it is always sent.
     */
    @GET("{root_folder}/trade/Trade.action")
    fun getTradeConfirmation(
        @QueryMap params: Map<String, String>,
        @Query("order.accountCurrency") accountCurrency: String?,
        @Query("order.transaction") side: TransactionType?,
        @Query("order.orderType") orderType: Int,
        @QueryMap orderOptions: Map<String, String>,
        @QueryMap advancedOptions: Map<String, String>?
    ): Call<TradeConfirmation>

    /**
     * Same path as the confirmation request; the step is told apart only by the parameters the
     * caller puts into the maps.
     */
    @GET("{root_folder}/trade/Trade.action")
    fun getTradeAcknowledgement(
        @QueryMap params: Map<String, String>,
        @QueryMap advancedOptions: Map<String, String>): Call<TradeAcknowledgement>


    @GET("{root_folder}/trade/Preference.action?get")
    fun getFastTradePreference(): Call<FastTradePreference>

    /**
     * Sends the preference as form-encoded body fields rather than as query parameters, and reads
     * the response as an untyped value.
     */
    @FormUrlEncoded
    @POST("{root_folder}/trade/Preference.action?set")
    fun setFastTradePreference(@FieldMap fields: Map<String, String?>): Call<Any>

    @POST("{root_folder}/trade/Preference.action?reset")
    fun resetFastTradePreference(): Call<FastTradePreference>

    /**
     * Modify counterpart of the prepare call, naming the order by its id instead of by instrument
     * fields.
     */
    @Headers(value = ["Content-type: application/json"])
    @POST("{root_folder}/trade/Modify.action?prepare&disclaimerApi=2")
    fun getModifyTradingMask(
        @Query("modifiedOrder.orderId") orderId: String,
        @QueryMap options: Map<String, String>,
        @Query("source") source: String?,
        @Body disclaimerInputs: DisclaimerInputs): Call<TradingMaskAndConfirmation>

    @GET("{root_folder}/trade/Modify.action")
    fun getModifyConfirmation(
            @QueryMap orderOptions: Map<String, String>,
            @Query("order.accountCurrency") accountCurrency: String?,
            @Query("order.transaction") side: TransactionType?,
            @Query("order.orderType") orderType: Int,
            @QueryMap advancedOptions: Map<String, String>,
            @QueryMap options: Map<String, String>?): Call<TradeConfirmation>

    @GET("{root_folder}/trade/Modify.action")
    fun getModifyAcknowledgement(
            @QueryMap params: Map<String, String>,
            @QueryMap options: Map<String, String>): Call<TradeAcknowledgement>

}
