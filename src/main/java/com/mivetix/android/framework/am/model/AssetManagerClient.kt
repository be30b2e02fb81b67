/*
 * Immutable record of a client's company, name, person id and portfolio ids.
 */
package com.mivetix.android.framework.am.model

class AssetManagerClient(
	val companyName: String,
	val firstName: String,
	val lastName: String,
	val personId: Long,
	val portfoliosIds: List<String>
)
