package com.mivetix.android.framework.helper;

import d.b_2;
import d.d_2;
import d.r;

/**
 * Ignores both success and failure. Use it where the call's result does not matter.
 */
public class EmptyCallback<T> implements d_2<T> {
    @Override
    public void onFailure(b_2<T> call, Throwable t) {

    }

    @Override
    public void onResponse(b_2<T> call, r<T> response) {

    }
}
