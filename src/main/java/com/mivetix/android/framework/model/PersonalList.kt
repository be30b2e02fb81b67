/*
 * Encodes a personal list as one prefixed string and parses it back, returning null when the
 * prefix is missing or the input is null.
 */
package com.mivetix.android.framework.model

import java.io.Serializable

data class PersonalList(
    val id: Long,
    var name: String
) : Serializable {
    fun toRaw(): String = PERSONAL_LIST_STORE_PREFIX + id +"|"+name

    companion object {
        const val PERSONAL_LIST_STORE_PREFIX = "PL:>"


        @JvmStatic
        fun fromRaw(raw: String?): PersonalList? {
            if (raw?.startsWith(PERSONAL_LIST_STORE_PREFIX) == true) {
                // Limit 2 splits at the first '|' only, so "PL:>42|A|B" gives id 42 and name
                // "A|B".
                val (id, name) = raw.substring(PERSONAL_LIST_STORE_PREFIX.length).split('|', limit = 2)
                return PersonalList(
                    id.toLongOrNull() ?: 0,
                    name
                )
            }
            return null
        }
    }
}
