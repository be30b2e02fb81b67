/*
 * Declares a Retrofit POST endpoint that fetches the requested parts, sending each query name as a
 * repeated q parameter.
 */
package com.mivetix.android.framework.ebanking.network

import com.mivetix.android.framework.ebanking.model.QueryData
import com.mivetix.android.framework.ebanking.model.QueryName

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call

interface EBankingServices {

    /**
     * Example: autoRefresh false with portfoliosDetails and servicesAccesses gives
     * ?autoRefresh=false&q=portfoliosDetails&q=servicesAccesses.
     */
    @POST("{root_folder}/api/secure/portal/fetch")
    fun queryResource(@Query("autoRefresh") autoRefresh: Boolean, @Query("q") vararg queryNames: QueryName): Call<QueryData>

}
