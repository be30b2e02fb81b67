/*
 * Wraps one string read by Gson from the JSON key "m2HashNonce"; it starts empty and setM2
 * replaces it.
 */
package com.mivetix.android.framework.model.account;

import com.google.gson.annotations.SerializedName;

public class M2 {

    @SerializedName("m2HashNonce")
    private String m2;

    public M2() {
        m2 = "";
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {this.m2 = m2;}
}
