/*
 * Request body for creating a personal list, optionally with initial stock keys.
 */
package com.mivetix.android.framework.personal_lists.model

class CreatePersonalList(val name: String, val stockKeys: List<String>? = null)
