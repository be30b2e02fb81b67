/*
 * Retrofit endpoint that logs in with an Authorization header and an optional URL_PARAM header,
 * and returns the client list as a deferred Call.
 */
package com.mivetix.android.framework.login.network

import com.mivetix.android.framework.login.model.ClientList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.Call

interface LoginServices {
    @GET("{root_folder}/login/LoginBank.action?clientType=trading&cookieType=NONE")
    fun loginBank(@Header("Authorization") auth: String, @Header("URL_PARAM") urlParam: String?): Call<ClientList>
}
