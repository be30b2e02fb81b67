package com.mivetix.android.framework.am.model

/*
 * Wrapping expected data from the API
 */
data class QueryData(val amSearchClients: List<AssetManagerClient>?)
