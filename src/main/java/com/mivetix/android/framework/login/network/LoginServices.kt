package com.mivetix.android.framework.login.network

import com.mivetix.android.framework.login.model.ClientList
import d.b.f
import d.b.i
import d.b_2

interface LoginServices {
    /**
     * The query pins clientType and cookieType. {root_folder} is a path placeholder, so the call
     * cannot be made without it.
     */
    @f(a = "{root_folder}/login/LoginBank.action?clientType=trading&cookieType=NONE")
    fun loginBank(@i(a = "Authorization") auth: String, @i(a = "URL_PARAM") urlParam: String): b_2<ClientList>
}
