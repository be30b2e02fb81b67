package com.mivetix.android.framework.news.network;

import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.news.model.NewsRequest;
import com.mivetix.android.framework.news.model.NewsResponse;
import com.mivetix.android.framework.news.model.NewsRoom;

import d.b.a_2;
import d.b.f;
import d.b.k;
import d.b.o;
import d.b.s;
import d.b.t;
import d.b.u;
import d.b_2;

import java.util.List;
import java.util.Map;

/**
 * Both getNewsRoom overloads share the NewsRoom.action path. They differ only in whether a
 * "numberOfNews" count or an "id" goes with the options map, and in returning a list or a single
 * room.
 */
public interface NewsServices {

    @o(a = "{root_folder}/api/v1/news")
    @k(a = {
        "Accept: application/json"
    })
    b_2<NewsResponse> getNews(@a_2 final NewsRequest options);


    @f(a = "{root_folder}/api/v1/topNews/{language}")
    @k(a = {
        "Accept: application/json"
    })
    b_2<NewsResponse> getTopNews(@s(a = "language") String language);


    @f(a = "{root_folder}/NewsRoom.action")
    b_2<List<NewsRoom>> getNewsRoom(@u final Map<String, String> options,
                                      @t(a = "numberOfNews") final int numberOfNews);


    @f(a = "{root_folder}/NewsRoom.action")
    b_2<NewsRoom> getNewsRoom(@u final Map<String, String> options,
                                @t(a = "id") final String id);

    /**
     * The query flags are fixed in the path, so only the symbols change from call to call.
     */
    @f(a = "{root_folder}/{platform}/Quote.action?formattedList&addServices=true&formatNumbers=true&listType=quotes")
    b_2<List<Quote>> getQuotes(@t(a = "s") String... symbols);
}
