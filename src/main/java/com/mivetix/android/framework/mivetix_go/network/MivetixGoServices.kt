/*
 * Declares the Retrofit calls for the promotion feature: list all promotions, fetch one by id,
 * submit a catch with promotion, prize and token as query parameters, and download game or
 * location images.
 */
package com.mivetix.android.framework.mivetix_go.network

import com.mivetix.android.framework.mivetix_go.model.PromotionDetail
import com.mivetix.android.framework.mivetix_go.model.Promotions

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.ResponseBody

interface MivetixGoServices {

    @GET("{root_folder}/trade/api/sqgo/promotions")
    fun getPromotions(): Call<Promotions>

    @GET("{root_folder}/trade/api/sqgo/promotion/{promotion_id}")
    fun getPromotion(@Path("promotion_id") promotion_id: Long): Call<PromotionDetail>

    /**
     * The response is typed as Any, so the body is not mapped to a specific model class.
     */
    @GET("{root_folder}/trade/api/sqgo/catch")
    fun catchPromotion(@Query("promotionId") promotion_id: Long, @Query("prizeId") prize_id: Long, @Query("token") token: String): Call<Any>

    /**
     * Images come back as a raw ResponseBody, so the caller decodes the bytes and must close the
     * body.
     */
    @GET("{root_folder}/trade/api/sqgo/game/{game_id}/image")
    fun getGameImage(@Path("game_id") game_id: Long): Call<ResponseBody>

    @GET("{root_folder}/trade/api/sqgo/location/{location_id}/image")
    fun getLocationImage(@Path("location_id") location_id: Long): Call<ResponseBody>
}
