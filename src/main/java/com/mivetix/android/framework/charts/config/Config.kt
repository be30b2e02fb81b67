/*
 * Setting holders that copy their stored values onto a target C in apply.
 */
package com.mivetix.android.framework.charts.config

interface Config<in C> {
    fun apply(obj: C)
}
