/*
 * Enumerates the four states a lombard loan can be reported in.
 */
package com.mivetix.android.framework.account.model

enum class LombardLoanStatus {
    INVALID,
    MODIFIABLE,
    MODIFICATION_PENDING,
    NO_LOAN
}
