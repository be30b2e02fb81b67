/*
 * Maps each news alert type to a fixed integer id, and forId reverses the mapping by scanning
 * every value.
 */
package com.mivetix.android.framework.alerts.model

enum class NewsAlertType(val id: Int) {

    COMPANY(0),
    SECTOR(1),
    MACROECONOMY(2);

    companion object {

        fun forId(id: Int): NewsAlertType {
            for (type in values()) {
                if (type.id == id) {
                    return type
                }
            }

            // An unmatched id, such as 3, throws instead of returning null.
            throw IllegalArgumentException("No NewsAlertType found for id $id")
        }
    }
}
