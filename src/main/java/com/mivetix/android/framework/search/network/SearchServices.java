/*
 * Declares the Retrofit calls for the advanced search endpoint; each method returns a Call that
 * sends nothing until execute or enqueue is called. search and searchUnderlying differ only in the
 * resultType fixed in the URL and both map into Search, while searchDerivative maps into
 * SearchDerivative.
 */
package com.mivetix.android.framework.search.network;

import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.search.model.Search;
import com.mivetix.android.framework.search.model.SearchDerivative;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface SearchServices {

    /**
     * resultType is written into the URL, so the annotated query parameters are appended after it,
     * with type sent in its string form.
     */
    @GET("{root_folder}/{platform}/AdvancedSearch.action?resultType=STANDARD")
    Call<Search> search(@Query("type") SearchType type,
                        @Query("queryText") String queryText,
                        @Query("resultsPerPage") int resultsPerPage,
                        @Query("page") int page);

    @GET("{root_folder}/{platform}/AdvancedSearch.action?resultType=UNDERLYING")
    Call<Search> searchUnderlying(@Query("type") SearchType type,
                                  @Query("queryText") String queryText,
                                  @Query("resultsPerPage") int resultsPerPage,
                                  @Query("page") int page);

    /**
     * No resultType is fixed here; both maps are expanded into query pairs, so a key repeating
     * another parameter such as page or filter is sent twice.
     */
    @GET("{root_folder}/{platform}/AdvancedSearch.action")
    Call<SearchDerivative> searchDerivative(@Query("type") SearchType type,
                                            @QueryMap Map<String, String> parameters,
                                            @Query("resultsPerPage") int resultsPerPage,
                                            @Query("page") int page,
                                            @Query("filter") boolean filter,
                                            @QueryMap Map<String, String> filterParameters);

}
