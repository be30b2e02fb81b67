package com.mivetix.android.framework.extension

import android.text.Html.ImageGetter
import android.text.Html.TagHandler

/**
 * A null receiver yields empty text rather than throwing.
 */
fun String?.fromHtml(): CharSequence =
        fromHtml(false)

fun String?.fromHtml(imageGetter: ImageGetter?, tagHandler: TagHandler?): CharSequence =
        fromHtml(imageGetter, tagHandler, false)

/**
 * Trimming applies to the parsed result, not to the source markup.
 */
fun String?.fromHtml(trim: Boolean): CharSequence =
        fromHtml(null, null, trim)

// Mode 0 is the legacy HTML parsing mode
fun String?.fromHtml(imageGetter: ImageGetter?, tagHandler: TagHandler?, trim: Boolean): CharSequence =
        androidx.core.text.HtmlCompat.fromHtml(this ?: "", 0, imageGetter, tagHandler).run { if (trim) trim() else this }

/**
 * Entry point for callers that pass the text as an argument.
 */
object HtmlCompat {

    @JvmStatic
    fun fromHtml(source: String?): CharSequence = source.fromHtml()

    @JvmStatic
    fun fromHtml(source: String?, trim: Boolean): CharSequence = source.fromHtml(trim)
}
