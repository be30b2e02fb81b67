/*
 * Declares the Retrofit HTTP endpoints for quote data. Each method returns an unexecuted Call that
 * the caller runs or enqueues, and the response is converted to the declared model type. Query
 * strings written into an annotation's path are sent on every request to that endpoint, and @Query
 * parameters are appended after them.
 */
package com.mivetix.android.framework.quotes.network;

import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.model.QuotesMarket;
import com.mivetix.android.framework.quotes.model.TrendRadarEntry;
import com.mivetix.android.framework.quotes.model.detail.AnalyseIt;
import com.mivetix.android.framework.quotes.model.detail.CompanyDescription;
import com.mivetix.android.framework.quotes.model.detail.FullQuoteSeparated;
import com.mivetix.android.framework.quotes.model.detail.Fullquote;
import com.mivetix.android.framework.quotes.model.detail.OrderBook;
import com.mivetix.android.framework.quotes.model.detail.PaidPrice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.ResponseBody;

public interface QuotesServices {

	/**
	 * Varargs stock keys become one repeated s parameter per element, so two keys give s=A&s=B; an
	 * empty array adds no s parameter at all.
	 */
	@GET("{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true")
	Call<List<Quote>> getQuotes(@Query("listType") QuotesListType listType, @Query("s") String... stockKeys);

	/**
	 * Selects quotes by market and named list instead of by key; the enum values are turned into
	 * strings by Retrofit's configured converters.
	 */
	@GET("{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true")
	Call<List<Quote>> getQuotes(@Query("listType") QuotesListType listType, @Query("market") QuotesMarket market, @Query("list") String list);

	/**
	 * Same request as the previous overload plus a max parameter, sent as a decimal integer.
	 */
	@GET("{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true")
	Call<List<Quote>> getQuotes(@Query("listType") QuotesListType listType, @Query("market") QuotesMarket market, @Query("list") String list, @Query("max") int maxNbElement);

	/**
	 * With encoded = true Retrofit sends the watchlist value as given, without percent-encoding
	 * it, so the caller must pass a value that is already encoded.
	 */
	@GET("{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true")
	Call<List<Quote>> getQuotes(@Query(value = "watchlist", encoded = true) String watchlist);

	/**
	 * The request differs from getFullquote only in groupFields=false versus true, and the
	 * response maps to FullQuoteSeparated here instead of Fullquote.
	 */
	@GET("{root_folder}/{platform}/AdvancedQuote.action?formattedList&groupFields=false")
	Call<List<FullQuoteSeparated>> getFullquoteSplitted(@Query(value = "keys") String... keys);

	@GET("{root_folder}/{platform}/AdvancedQuote.action?formattedList&groupFields=true")
	Call<List<Fullquote>> getFullquote(@Query(value = "keys") String... keys);

	@GET("{root_folder}/{platform}/Description.action?v=2")
	Call<CompanyDescription> getCompanyDescription(@Query("s") String companyId);

	@GET("{root_folder}/AnalyseIt.action?report")
	Call<AnalyseIt> getAnalyseIt(@Query("s") String companyId);

	@GET("{root_folder}/AnalyseIt.action")
	Call<List<TrendRadarEntry>> getTrendRadar();

	/**
	 * The orderbook parameter is sent with an empty value; depth and each stock key are appended
	 * as query parameters.
	 */
	@GET("{root_folder}/{platform}/Orderbook.action?orderbook=")
	Call<List<OrderBook>> getOrderBook(@Query("depth") int depth, @Query("s") String... stockKeys);

	@GET("{root_folder}/{platform}/Prices.action?prices=")
	Call<List<PaidPrice>> getPaidPrices(@Query("nbResults") int nbResults, @Query("s") String... stockKeys);

	/**
	 * This POST has no body parameter, so pageName and keys travel in the query string while the
	 * declared Content-Type header is still attached.
	 */
	@Headers("Content-Type: text/html; charset=UTF-8")
	@POST("{root_folder}/{platform}/ExportWatchList.action")
	Call<PersonalPage> createPersonalPage(@Query("pageName") String pageName, @Query("keys") String keys);

	@GET("{root_folder}/TextWatchList.action?formattedList&identifiers=true")
	Call<List<PersonalPage>> getPersonalPages();

	/**
	 * The argument named platform fills the folderName query parameter; the raw ResponseBody comes
	 * back unconverted and the caller must close it.
	 */
	@GET("{root_folder}/TextEditWatchList.action?formattedList&addStock")
	Call<ResponseBody> addQuoteToPersonalPage(@Query("folderName") String platform, @Query("pageIdentifier") int pageIdentifier, @Query("stockKey") String stockKey);

	@GET("{root_folder}/TextEditWatchList.action?formattedList&removeStock")
	Call<ResponseBody> removeQuoteFromPersonalPage(@Query("folderName") String platform, @Query("pageIdentifier") int pageIdentifier, @Query("stockKey") String stockKey);
}
