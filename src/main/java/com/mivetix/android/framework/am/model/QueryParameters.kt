package com.mivetix.android.framework.am.model

/*
 * Query parameters for the query
 */
class QueryParameters(val amSearchKeywords: List<String>? = null)
