/*
 * Response type of both queryResource calls: quotes grouped by list id, plus the lists, each
 * nullable.
 */
package com.mivetix.android.framework.personal_lists.model

import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.model.quote.Quote

class QueryData(
    val personalListQuotes: Map<Long, List<Quote>>?,
    val personalLists: List<PersonalList>?
)
