/*
 * Declares two Retrofit GET calls for chart price history, both asking for binary open, high, low,
 * close and volume data. Each returns the unparsed ResponseBody, which the caller must decode.
 */
package com.mivetix.android.framework.charts.network;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.Call;

import okhttp3.ResponseBody;

public interface ChartsServices {
    /**
     * The boxed parameters may be null; Retrofit then leaves that query pair out of the URL.
     */
    @GET("{root_folder}/HistoFromServlet?format=binary&fields=openHighLowCloseVolume")
    Call<ResponseBody> getHistoData(@Query("key") String key, @Query("lastDate") Long lastDate, @Query("lastClose") Float lastClose, @Query("lastVolumeMultiplier") Integer lastVolumeMultiplier, @Query("fvalue") Integer fValue, @Query("ftype") String fType, @Query("pvalue") Integer pValue, @Query("ptype") String pType);

    @Headers("Content-Type: application/octet-stream; charset=iso-8859-1")
    @GET("{root_folder}/MultipleIntradayServlet?format=binary&fields=openHighLowCloseVolume")
    Call<ResponseBody> getIntradayData(@Query("keys") String keys, @Query("days") Integer days, @Query("detailDuration") Integer detailDuration, @Query("detailTime") Integer detailTime, @Query("freq") Integer freq, @Query("px") Integer px);
}
