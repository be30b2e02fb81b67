package com.mivetix.android.framework.account.model;

import com.google.b.a.c_2;

/**
 * Getters return "" when no value is assigned.
 */
public class DeleteOrder {

    @c_2(a = "msg")
    private String message = "";
    @c_2(a = "tkey")
    private String tokenKey = "";

    public String getMessage() {
        return message;
    }

    public String getTokenKey() {
        return tokenKey;
    }

}
