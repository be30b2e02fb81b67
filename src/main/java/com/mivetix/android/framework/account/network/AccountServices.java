/*
 * Retrofit declarations for account endpoints: portfolio history, mailbox, Lombard loan, generic
 * query fetches, trading-package deletion and currency change. Each method only builds a Call, and
 * no request is sent until the caller executes or enqueues it. Fixed flags such as format, filter
 * or request are written into the path string. Variable values come from the annotated parameters,
 * and only the query-fetch and commission calls send a serialized body.
 */
package com.mivetix.android.framework.account.network;

import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.account.model.BasicResponse;
import com.mivetix.android.framework.account.model.CreateCurrencyChangeResponse;
import com.mivetix.android.framework.account.model.CurrencyChangeAction;
import com.mivetix.android.framework.account.model.Mailbox;
import com.mivetix.android.framework.account.model.OpenOrderAlertAutoId;
import com.mivetix.android.framework.account.model.QueryName;
import com.mivetix.android.framework.account.model.ResponseStatus;
import com.mivetix.android.framework.account.model.TransactionId;
import com.mivetix.android.framework.account.model.TransactionsFiltersParameters;
import com.mivetix.android.framework.model.Disclaimer;
import com.mivetix.android.framework.model.ErrorMessage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AccountServices {

    /**
     * Returns the raw ResponseBody because the endpoint asks for binary format, so the caller must
     * parse and close it. A null date is dropped by Retrofit, so no date parameter is sent.
     */
    @GET("{root_folder}/trade/PortfolioHisto.action?v=2&format=binary")
    Call<ResponseBody> getPortfolioHisto(@Query("date") Long date);

    @GET("{root_folder}/trade/LombardLoan.action?contract&disclaimerApi=2")
    Call<Disclaimer> getLombardLoanDisclaimer();

    /**
     * The start and end dates are passed through as plain strings, and no date format is enforced
     * at this level.
     */
    @GET("{root_folder}/trade/Mailbox.action?filter=true")
    Call<Mailbox> getMailbox(@Query("includeAll") boolean includeAll, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("{root_folder}/trade/LombardLoan.action")
    Call<ErrorMessage> modifyLombardLoan(@Query("newLimit") int loanMn, @Query("currency") String currency);

    /**
     * Every map entry becomes its own query parameter, added after the fixed request flag. The
     * reply is returned unparsed.
     */
    @GET("{root_folder}/trade/LombardLoan.action?request")
    Call<ResponseBody> requestLombardLoan(@QueryMap Map<String, String> fields);

    /**
     * Unlike the other fetches, autoRefresh is fixed to false here, and the transaction id travels
     * in the body through the configured converter.
     */
    @POST("{root_folder}/trade/api/query/fetch?autoRefresh=false&q=transactionCommission")
    Call<AccountData> queryTransactionCommission(@Body TransactionId transactionId);

    @POST("{root_folder}/trade/api/query/fetch?q=openOrders")
    Call<AccountData> queryOpenOrders(@Query("autoRefresh") boolean autoRefresh, @Body OpenOrderAlertAutoId openOrderAlertAutoId);

    @POST("{root_folder}/trade/api/query/fetch?q=transactions")
    Call<AccountData> queryTransactions(@Query("autoRefresh") boolean autoRefresh, @Body TransactionsFiltersParameters parameters);

    /**
     * Each element of names adds a separate q parameter, so two names give a URL like
     * ...fetch?autoRefresh=true&q=A&q=B.
     */
    @POST("{root_folder}/trade/api/query/fetch")
    Call<AccountData> queryResource(@Query("autoRefresh") boolean autoRefresh, @Query("q") QueryName... names);

    @DELETE("{root_folder}/trade/TradingPackages.action?delete")
    Call<BasicResponse> deleteTradingPackage(@Query("orderId") int orderId);

    /**
     * Currency change takes two calls: this one posts the action, amount and currencies as query
     * parameters with no body, and bookCurrencyChange then posts only a long requestId.
     */
    @POST("{root_folder}/trade/CurrencyChange.action?request")
    Call<CreateCurrencyChangeResponse> createCurrencyChange(@Query("action") CurrencyChangeAction action, @Query("baseAmount") double baseAmount, @Query("baseCurrency") String baseCurrency, @Query("termCurrency") String termCurrency);

    @POST("{root_folder}/trade/CurrencyChange.action?book")
    Call<ResponseStatus> bookCurrencyChange(@Query("requestId") long requestId);

}
