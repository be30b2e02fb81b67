/*
 * Describes a failure with a required message and optional Details. Details lists the invalid
 * input fields as Field values and carries l3Challenge and l3CardNumber, each of which may be
 * null.
 */
package com.mivetix.android.framework.payments.model

class Error(
        val details: Details?,
        val message: String) {

    class Details(
            val invalidFields: List<Field>?,
            val l3Challenge: String?,
            val l3CardNumber: Int?) {

        enum class Field {

            ACCOUNT_NUMBER,
            ADDRESS,
            COUNTRY,
            CURRENCY,
            DEBIT_ACCOUNT,
            NAME,
            OPS_AMOUNT,
            OPS_EXECUTION_DATE,
            REFERENCE_NUMBER;
        }
    }
}
