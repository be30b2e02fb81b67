/*
 * String helpers that split text into words, strip HTML tags, reduce a URL to its host, trim
 * trailing whitespace and collect the URLs found in text.
 */
package com.mivetix.android.framework.pulse.extension

import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern

private val SEPARATORS = ".,\\/!'?&*':{}=`~() ".toCharArray()

fun String.toWordsList(prefix: String = ""): List<String> {
    return split(*SEPARATORS).filter {
        it.startsWith(prefix)
    }
}

fun String.removeHTMLtags(): String = replace("<[^>]+>".toRegex(), "")

/**
 * A URL gives only its host part; text that is not a valid URL comes back unchanged.
 */
fun String.toShortUrl(): String = try {
    URL(this).host
} catch (e: MalformedURLException) {
    this
}

/**
 * Only trailing newlines, tabs and spaces are removed, one at a time from the end; leading
 * whitespace stays.
 */
fun String.trimWhitespace(): String {
    if (isEmpty()) return this
    val builder = StringBuilder();
    builder.append(this);
    do {
        if (!"\n\t ".contains(builder.last())) {
            break
        }
        else builder.deleteCharAt(builder.length - 1);
    } while (!builder.isEmpty());
    return builder.toString();
}

private val URL_PATTERN = Pattern.compile("https?://[a-z0-9-_]+.[a-z0-9-_:%&~?/.=#]+", Pattern.CASE_INSENSITIVE)
fun String.extractUrls(): List<String>{
    val matcher = URL_PATTERN.matcher(this)
    val matches = mutableListOf<String>()
    while(matcher.find()){
        matches.add(matcher.group())
    }
    return matches
}
