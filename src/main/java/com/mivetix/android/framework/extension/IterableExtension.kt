/*
 * Joins elements, turning null elements and a null separator into empty strings.
 */
package com.mivetix.android.framework.extension

fun <T> Iterable<T>.join(separator: String?): String =
        map { it ?: "" }.joinToString(separator = separator ?: "")
