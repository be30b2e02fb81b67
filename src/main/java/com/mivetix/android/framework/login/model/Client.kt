/*
 * Parcelable login client that Gson reads from JSON, where the id arrives as clientId and any
 * total may be null.
 */
package com.mivetix.android.framework.login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
class Client(val currency: String?, @SerializedName("clientId") val id: String, val totalAmount: String?, val totalAmountValue: BigDecimal?) : Parcelable
