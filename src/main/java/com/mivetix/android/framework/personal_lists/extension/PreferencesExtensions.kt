/*
 * Reads and writes the personal list Sort in SharedPreferences as its enum name, falling back to
 * Sort.NONE when the stored name matches no constant.
 */
package com.mivetix.android.framework.personal_lists.extension

import android.content.SharedPreferences
import com.mivetix.android.framework.personal_lists.model.Sort

var SharedPreferences.personalListSort: Sort
    get() {
        return try {
            val name = getString("personal_list_sort", Sort.NONE.name)
            Sort.valueOf(name!!)
        } catch (e: IllegalArgumentException) {
            Sort.NONE
        }
    }
    set(value) {
        edit().putString("personal_list_sort", value.name).apply()
    }
