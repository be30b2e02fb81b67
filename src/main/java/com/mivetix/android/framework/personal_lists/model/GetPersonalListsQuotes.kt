/*
 * Wraps a list of personal list ids in a single object.
 */
package com.mivetix.android.framework.personal_lists.model

class GetPersonalListsQuotes(val personalListIds: List<Long>)
