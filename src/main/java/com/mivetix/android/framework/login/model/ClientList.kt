/*
 * Parcelable login response that holds the username and the clients Gson reads from the clientList
 * field.
 */
package com.mivetix.android.framework.login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ClientList(
        @SerializedName("clientList") val clients: List<Client>,
        val username: String?
) : Parcelable
