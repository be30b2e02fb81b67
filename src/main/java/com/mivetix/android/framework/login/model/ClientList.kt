package com.mivetix.android.framework.login.model

import android.os.Parcelable
import com.google.b.a.c_2
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so the list can be passed in a Bundle. The username may be absent.
 */
@Parcelize
class ClientList(
        @c_2(a = "clientList") val clients: List<Client>,
        val username: String?
) : Parcelable
