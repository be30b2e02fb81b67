/*
 * Declares the Retrofit calls for promotions: one fetches every promotion, the other a promotion's
 * stocks from a start index.
 */
package com.mivetix.android.framework.promotions.network

import com.mivetix.android.framework.promotions.model.PromotionStocks
import com.mivetix.android.framework.promotions.model.Promotions

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionsServices {

    @GET("{root_folder}/trade/Promotion.action?list")
    fun getPromotionsList(): Call<Promotions>

    /**
     * startIndex sets where the batch begins; totalSize in the result gives the full count.
     */
    @GET("{root_folder}/trade/Promotion.action?stockList")
    fun getPromotionStocks(@Query("promotionId") promotionId: Long, @Query("startIndex") startIndex: Int): Call<PromotionStocks>
}
