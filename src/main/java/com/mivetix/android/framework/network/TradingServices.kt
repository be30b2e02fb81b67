/*
 * Declares the two password calls, each authorised by an Authorization header the caller supplies
 * per request; changePassword posts a ChangePassword body to a URL that holds the username, and
 * both calls parse a ChangePasswordResult.
 */
package com.mivetix.android.framework.network

import com.mivetix.android.framework.model.ChangePassword
import com.mivetix.android.framework.model.ChangePasswordResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TradingServices {

    @POST("{root_folder}/api/secure/account/password/reset/{username}")
    fun changePassword(@Header("Authorization") authorization: String, @Path("username") username: String,
                       @Body changePassword: ChangePassword): Call<ChangePasswordResult>

    @GET("{root_folder}/api/secure/account/password/requirements")
    fun getPasswordRequirements(@Header("Authorization") authorization: String): Call<ChangePasswordResult>

}
