/*
 * Response for deleting an order; Gson maps the JSON keys msg and tkey onto the two fields.
 */
package com.mivetix.android.framework.account.model;

import com.google.gson.annotations.SerializedName;

public class DeleteOrder {

    @SerializedName("msg")
    private String message = "";
    @SerializedName("tkey")
    private String tokenKey = "";

    public String getMessage() {
        return message;
    }

    public String getTokenKey() {
        return tokenKey;
    }

}
