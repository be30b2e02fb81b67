package com.mivetix.android.framework.login.extension

import java.security.MessageDigest

/**
 * SHA-1 of the UTF-8 bytes, as 40 lowercase hex digits.
 */
fun String.sha1(): String =
    MessageDigest.getInstance("SHA-1")
        .digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
