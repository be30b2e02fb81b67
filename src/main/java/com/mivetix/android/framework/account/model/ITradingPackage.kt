package com.mivetix.android.framework.account.model

interface ITradingPackage {
    /**
     * Whether this trading package is valid; true by default
     */
    fun isValid(): Boolean {
        // Implementers that do not override isValid always count as valid.
        return true
    }
}
