/*
 * Retrofit declarations that delete orders with a GET request carrying a deleteOrder flag: regular
 * orders by string trade id plus exchange, crypto-currency orders by numeric trade id alone.
 */
package com.mivetix.android.framework.account.network;

import com.mivetix.android.framework.account.model.DeleteOrder;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface TradingServices {

    @GET("{root_folder}/trade/DeleteOrder.action?deleteOrder")
    Call<DeleteOrder> deleteOrder(@Query("tradeId") String tradeId, @Query("stockExchange") String stockExchange);

    @GET("{root_folder}/trade/DeleteOrderCryptoCurrency.action?deleteOrder")
    Call<DeleteOrder> deleteCryptoCurrencyOrder(@Query("tradeId") long tradeId);
}
