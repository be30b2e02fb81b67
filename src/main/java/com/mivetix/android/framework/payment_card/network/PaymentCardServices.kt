/*
 * Declares the card operations as a Retrofit interface. Each method returns a Call, which the
 * caller must execute or enqueue. Path values fill the matching braces in the URL, and typed
 * bodies and responses go through the configured converter. The request-card flow chains through
 * types: getPickCardType yields the CardType that getRequestCardForm needs, and
 * RequestPaymentCardFormData is what requestPaymentCard sends.
 */
package com.mivetix.android.framework.payment_card.network

import com.mivetix.android.framework.payment_card.model.CardActionResult
import com.mivetix.android.framework.payment_card.model.CardInfo
import com.mivetix.android.framework.payment_card.model.ChangeLimitRequest
import com.mivetix.android.framework.payment_card.model.ExchangeInfo
import com.mivetix.android.framework.payment_card.model.ExchangeInfoRequest
import com.mivetix.android.framework.payment_card.model.Message
import com.mivetix.android.framework.payment_card.model.PickCardType
import com.mivetix.android.framework.payment_card.model.PinCodeLength
import com.mivetix.android.framework.payment_card.model.QueryData
import com.mivetix.android.framework.payment_card.model.QueryName
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardForm
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardFormData
import com.mivetix.android.framework.payment_card.model.Restriction
import com.mivetix.android.framework.payment_card.model.RestrictionUpdate
import com.mivetix.android.framework.payment_card.model.TopUp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface PaymentCardServices {
    /**
     * The cardId is written into the path, and the response is converted into a TopUp, including
     * its nested CardLimitData.
     */
    @GET("{root_folder}/api/secure/card/operation/request/topUpDialog/{cardId}")
    fun getTopUpInformation(@Path("cardId") cardId: Long): Call<TopUp>

    /**
     * The caller builds the Gson JsonObject body, so this interface does not fix which keys it
     * holds.
     */
    @POST("{root_folder}/api/secure/card/operation/digitalCardInfo/{cardId}")
    fun getCardInfo(@Path("cardId") cardId: Long, @Body body: com.google.gson.JsonObject): Call<CardInfo>

    @GET("{root_folder}/api/secure/card/operation/changePin/pinLength")
    fun getPinCodeLength(): Call<PinCodeLength>

    @GET("{root_folder}/api/secure/card/operation/restrictions/{cardId}")
    fun getRestrictions(@Path("cardId") cardId: Long): Call<List<Restriction>>

    /**
     * The result is a raw ResponseBody, not a converted model, so the caller reads it and must
     * close it to free the connection.
     */
    @POST("{root_folder}/api/secure/card/operation/restrictions/{cardId}")
    fun setRestriction(@Path("cardId") cardId: Long, @Body restrictionUpdate: RestrictionUpdate): Call<ResponseBody>

    /**
     * Each QueryName in q adds its own repeated "q" parameter, in the order given. For example,
     * true with names A and B yields ?autoRefresh=true&q=A&q=B. The untyped body is serialized by
     * whatever converter matches its runtime class.
     */
    @POST("{root_folder}/trade/api/query/fetch")
    fun queryResource(@Query("autoRefresh") autoRefresh: Boolean, @Body body: Any, @Query("q") vararg q: QueryName): Call<QueryData>

    /**
     * Uses the same Message response type as the monthly-limit check, submitNewLimit and
     * validateNewLimit.
     */
    @GET("{root_folder}/api/secure/card/operation/request/topUpCheck/{cardId}")
    fun checkTopUpUpdate(@Path("cardId") cardId: Long): Call<Message>

    @GET("{root_folder}/api/secure/card/operation/request/creditLimitUpdateCheck/{cardId}")
    fun checkMonthlyLimitUpdate(@Path("cardId") cardId: Long): Call<Message>

    /**
     * Takes a raw okhttp RequestBody, so the caller sets the media type and encoding.
     * validateNewLimit instead sends a typed ChangeLimitRequest through the converter.
     */
    @POST("{root_folder}/api/secure/card/operation/request/{cardId}")
    fun submitNewLimit(@Path("cardId") cardId: Long, @Body body: RequestBody): Call<Message>

    /**
     * Like getCardInfo, this takes a caller-built JsonObject body, but the result is converted
     * into a CardActionResult.
     */
    @POST("{root_folder}/api/secure/card/operation/changePin/{cardId}")
    fun changePin(@Path("cardId") cardId: Long, @Body body: com.google.gson.JsonObject): Call<CardActionResult>

    /**
     * Lock and unlock send no body of their own and return the raw response, which the caller must
     * close.
     */
    @POST("{root_folder}/api/secure/card/operation/lock/{cardId}")
    fun lockCard(@Path("cardId") cardId: Long): Call<okhttp3.ResponseBody>

    @POST("{root_folder}/api/secure/card/operation/unlock/{cardId}")
    fun unlockCard(@Path("cardId") cardId: Long): Call<okhttp3.ResponseBody>

    @GET("{root_folder}/trade/api/paymentCard/requestCard/start")
    fun getPickCardType(): Call<PickCardType>

    @POST("{root_folder}/api/secure/card/operation/request/exchangeInfo")
    fun getExchangeInfo(@Body exchangeInfoRequest: ExchangeInfoRequest): Call<ExchangeInfo>

    /**
     * The string form of the CardType enum value is URL-encoded into the last path segment.
     */
    @GET("{root_folder}/trade/api/paymentCard/requestCard/form/{cardType}")
    fun getRequestCardForm(@Path("cardType") cardType: PickCardType.CardType): Call<RequestPaymentCardForm>

    /**
     * Returns the same CardActionResult type as changePin.
     */
    @POST("{root_folder}/trade/api/paymentCard/requestCard")
    fun requestPaymentCard(@Body requestPaymentCardFormData: RequestPaymentCardFormData): Call<CardActionResult>

    @POST("{root_folder}/api/secure/card/operation/request/validate/{cardId}")
    fun validateNewLimit(@Path("cardId") cardId: Long, @Body changeLimitRequest: ChangeLimitRequest): Call<Message>
}
