/*
 * Describes a prize, either a discount or a gift, with its stock counters, and turns it into short
 * display text or a fill percentage. The Parcel constructor and writeToParcel keep one field
 * order, so both must change together.
 */
package com.mivetix.android.framework.mivetix_go.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.mivetix.android.framework.R

class Prize (
    val currentQuantity: Int,
    val discount: Double?,
    val giftQuantity: Int,
    val id: Long,
    val maxQuantity: Int,
    val targetKey: String,
    val targetName: String,
    val totalValue: String?,
    val type: String
): Parcelable {

    /**
     * A null discount was written as 0.0, so it reads back as 0.0 rather than null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readLong(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Discounts use a localized string; gifts read like "2 × Coffee (5 €)", with the value dropped
     * when blank; any other type gives null.
     */
    fun getQuickDescription(context: Context) = when (type) {
        "discount" -> context.getString(R.string.sq_fees_discount, discount.toString(), targetName)
        "gift" -> if (totalValue.isNullOrBlank()) {
                "$giftQuantity × $targetName"
            } else {
                "$giftQuantity × $targetName ($totalValue)"
            }
        else -> null
    }

    /**
     * Truncated integer percent of current over max: 3 of 4 gives 75; a max of 0 gives 0 instead
     * of dividing.
     */
    fun getRemainingQuantityPercent() = if (maxQuantity == 0) 0 else ((currentQuantity.toFloat() / maxQuantity) * 100).toInt()

    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest) {
        writeInt(currentQuantity)
        writeDouble(discount ?: 0.0)
        writeInt(giftQuantity)
        writeLong(id)
        writeInt(maxQuantity)
        writeString(targetKey)
        writeString(targetName)
        writeString(totalValue)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
            override fun createFromParcel(source: Parcel):Prize = Prize(source)
            override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
        }
    }
}
