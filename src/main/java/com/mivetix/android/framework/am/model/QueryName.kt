package com.mivetix.android.framework.am.model

/*
 * Query names in the API to specify which data you want to receive
 */
enum class QueryName {
	/**
	 * Constant name matches the QueryData property amSearchClients; keep both names in step.
	 */
	amSearchClients,
}
