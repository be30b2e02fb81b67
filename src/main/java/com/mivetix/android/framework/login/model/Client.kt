package com.mivetix.android.framework.login.model

import android.os.Parcelable
import com.google.b.a.c_2
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
class Client(val currency: String?, @c_2(a = "clientId") val id: String, val totalAmount: String?, val totalAmountValue: BigDecimal?) : Parcelable
