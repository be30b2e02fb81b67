/*
 * Values sent as q parameters; Retrofit sends the lowercase constant names as written.
 */
package com.mivetix.android.framework.personal_lists.model

enum class QueryName {
    personalListQuotes, personalLists
}
