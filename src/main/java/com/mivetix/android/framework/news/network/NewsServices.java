/*
 * Declares Retrofit calls for news and quote data: a JSON POST for a news query, a JSON GET of top
 * news for a language, two NewsRoom.action lookups that differ only by their last query parameter,
 * and a Quote.action list lookup. Each method returns an unexecuted Call, so the caller decides
 * whether to execute or enqueue it.
 */
package com.mivetix.android.framework.news.network;

import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.news.model.NewsRequest;
import com.mivetix.android.framework.news.model.NewsResponse;
import com.mivetix.android.framework.news.model.NewsRoom;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface NewsServices {

    /**
     * The whole NewsRequest is serialized as the request body rather than split into query
     * parameters.
     */
    @POST("{root_folder}/api/v1/news")
    @Headers({
        "Accept: application/json"
    })
    Call<NewsResponse> getNews(@Body final NewsRequest options);


    /**
     * The language string fills its own path segment after topNews.
     */
    @GET("{root_folder}/api/v1/topNews/{language}")
    @Headers({
        "Accept: application/json"
    })
    Call<NewsResponse> getTopNews(@Path("language") String language);


    /**
     * Adds numberOfNews to whatever query pairs the options map holds.
     */
    @GET("{root_folder}/NewsRoom.action")
    Call<List<NewsRoom>> getNewsRoom(@QueryMap final Map<String, String> options,
                                      @Query("numberOfNews") final int numberOfNews);


    /**
     * Same endpoint as the list variant; passing an id instead of a count selects this overload,
     * which expects a single NewsRoom back.
     */
    @GET("{root_folder}/NewsRoom.action")
    Call<NewsRoom> getNewsRoom(@QueryMap final Map<String, String> options,
                                @Query("id") final String id);

    /**
     * Each symbol becomes its own repeated s parameter after the fixed query flags, so ("A", "B")
     * yields s=A&s=B.
     */
    @GET("{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true&listType=quotes")
    Call<List<Quote>> getQuotes(@Query("s") String... symbols);
}
