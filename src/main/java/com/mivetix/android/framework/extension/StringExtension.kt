/*
 * Turns a query string such as a=1&b=2 into a map of each name to its first value.
 */
package com.mivetix.android.framework.extension

import android.net.Uri

fun String?.urlParametersToMap(): Map<String, String> =
        if (isNullOrBlank()) emptyMap()
        else with(Uri.parse("http://localhost?${this}")) {
            queryParameterNames.associate { it to getQueryParameter(it) }
        }
