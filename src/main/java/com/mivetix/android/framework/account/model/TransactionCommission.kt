/*
 * Describes a transaction's commission as named components with text amounts, plus an optional
 * total, currencies and warnings.
 */
package com.mivetix.android.framework.account.model

class TransactionCommission(

    val components: List<Component>,
    val currencies: List<String>,
    val total: Component?,
    val warnings: List<String>
) {

    class Component(
        val amountsTxt: List<String>,
        val name: String
    )
}
