package com.mivetix.android.framework.am.network

import com.mivetix.android.framework.am.model.QueryData
import com.mivetix.android.framework.am.model.QueryName
import com.mivetix.android.framework.am.model.QueryParameters

import d.b.a_2
import d.b.o
import d.b.t
import d.b_2

/*
 * Asset Manager related API calls for data fetching
 */
interface AssetManagerServices {

	/**
	 * {root_folder} is a path placeholder; vararg names allows several queries in one call, and
	 * queryParameters may be null.
	 */
	@o(a = "{root_folder}/api/secure/portal/fetch")
	fun queryResource(@a_2 queryParameters: QueryParameters?,
	                  @t(a = "autoRefresh") autoRefresh: Boolean,
	                  @t(a = "q") vararg names: QueryName
	): b_2<QueryData>
}
