/*
 * Lists seventeen query identifiers; because the constants are in lower camel case, name() returns
 * each one exactly as written here.
 */
package com.mivetix.android.framework.account.model

enum class QueryName {
    accountOverview,
    activeTradingPackages,
    allTransactions,
    assets,
    cryptoCurrencyBalance,
    cryptoCurrencyOpenOrders,
    cryptoCurrencyQuotes,
    cryptoCurrencyTotalValue,
    cryptoCurrencyTransactions,
    currencyAccounts,
    lombardLoan,
    openOrders,
    paymentCards,
    recommendationNumber,
    tradingPackagePendingOrders,
    transactionFilters,
    transactions
}
