package com.mivetix.android.framework.payments.extension

// Groups the characters by five, starting from the end of the string
fun String.toFormattedReferenceNumber() =
    this.reversed().chunked(5).joinToString(" ").reversed()
