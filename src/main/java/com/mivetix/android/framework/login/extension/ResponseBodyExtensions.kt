/*
 * Converts an OkHttp response body to the requested type through the shared NetworkRequestHelper
 * instance.
 */
package com.mivetix.android.framework.login.extension

import com.mivetix.android.framework.helper.NetworkRequestHelper
import okhttp3.ResponseBody

private inline fun <reified T> ResponseBody.convert(): T {
    return NetworkRequestHelper.getInstance().convertResponse(this, T::class.java)
}
