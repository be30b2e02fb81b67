package com.mivetix.android.framework.account.model

/**
 * Class that holds cash information
 */
class Cash (
        val currency: String,
        val text: String,
        val value: Double
)
