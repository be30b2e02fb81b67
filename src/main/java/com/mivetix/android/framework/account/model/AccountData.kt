/*
 * Bundles one account's data into a single value with read-only properties: overview, trading
 * packages, transactions, crypto balances and orders, quotes, cards, loan and commission details.
 */
package com.mivetix.android.framework.account.model

import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.model.account.Asset
import com.mivetix.android.framework.model.account.Order
import com.mivetix.android.framework.model.quote.Quote

/**
 * Every property is nullable, so each section can be absent on its own and readers must check it.
 * Only recommendationNumber has a default, so it is the one property a caller may leave out when
 * constructing. Being a data class, it compares by value and offers copy for changed snapshots.
 */
data class AccountData(
    val accountOverview: AccountOverview?,
    val activeTradingPackages: List<TradingPackage>?,
    val allTransactions: List<Transaction>?,
    val assets: List<Asset>?,
    val cryptoCurrencyBalance: List<CryptoCurrencyBalance>?,
    val cryptoCurrencyOpenOrders: List<CryptoCurrencyOpenOrder>?,
    val cryptoCurrencyQuotes: List<Quote>?,
    val cryptoCurrencyTotalValue: List<CryptoCurrencyTotalValue>?,
    val cryptoCurrencyTransactions: List<CryptoCurrencyTransaction>?,
    val currencyAccounts: List<Account>?,
    val lombardLoan: LombardLoan?,
    val openOrders: List<Order>?,
    val paymentCards: List<PaymentCard>?,
    val recommendationNumber: String? = "",
    val tradingPackagePendingOrders: List<TradingPackageOrder>?,
    val transactionCommission: TransactionCommission?,
    val transactionFilters: TransactionsFiltersOptions?,
    val transactions: Transactions?
)
