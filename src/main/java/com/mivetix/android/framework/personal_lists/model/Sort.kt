/*
 * Sort choices by change, name or symbol, or NONE.
 */
package com.mivetix.android.framework.personal_lists.model

enum class Sort {
    CHANGE, NAME, NONE, SYMBOL
}
