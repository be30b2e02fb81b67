/*
 * Declares the two Retrofit calls for rescue data: a fixed rescue_mode.json fetch and a quote-list
 * fetch at a path the caller supplies.
 */
package com.mivetix.android.framework.network;

import com.mivetix.android.framework.model.RescueMode;
import com.mivetix.android.framework.model.quote.Quote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

public interface RescueServices {
    @GET("/rescue_mode.json")
    Call<RescueMode> getRescueData();

    /**
     * With encoded = true, slashes in the path are kept, so a value like "a/b.json" spans two
     * segments.
     */
    @GET("/{path}")
    Call<List<Quote>> getRescuedQuotesList(@Path(value = "path", encoded = true) String path);
}
