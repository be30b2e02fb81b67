/*
 * Retrofit callback that ignores both the response and the failure, for calls whose result is not
 * needed.
 */
package com.mivetix.android.framework.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }
}
