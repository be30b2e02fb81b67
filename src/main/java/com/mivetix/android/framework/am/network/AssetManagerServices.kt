/*
 * Declares one Retrofit POST call that sends optional query parameters as the request body and
 * returns the wrapped client data.
 */
package com.mivetix.android.framework.am.network

import com.mivetix.android.framework.am.model.QueryData
import com.mivetix.android.framework.am.model.QueryName
import com.mivetix.android.framework.am.model.QueryParameters

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call

/*
 * Asset Manager related API calls for data fetching
 */
interface AssetManagerServices {

	/**
	 * Each vararg name becomes its own repeated q query parameter, and autoRefresh is sent as a
	 * query flag.
	 */
	@POST("{root_folder}/api/secure/portal/fetch")
	fun queryResource(@Body queryParameters: QueryParameters?,
	                  @Query("autoRefresh") autoRefresh: Boolean,
	                  @Query("q") vararg names: QueryName
	): Call<QueryData>
}
