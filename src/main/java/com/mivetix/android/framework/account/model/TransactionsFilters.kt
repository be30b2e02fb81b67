package com.mivetix.android.framework.account.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionsFilters() : Parcelable {
    companion object {
        /**
         * 10 days × 24 h × 60 min × 60 s × 1000 ms = 864,000,000 ms.
         */
        private const val DEFAULT_PERIOD = 10 * 24 * 60 * 60 * 1000L // last 10 days
        /**
         * Dates are passed as yyyyMMdd strings. Locale.US keeps the digits ASCII whatever the
         * device locale is. This one instance is shared by every filter.
         */
        private val parameterDateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)

        @JvmField val CREATOR = object : Parcelable.Creator<TransactionsFilters> {
            override fun createFromParcel(source: Parcel): TransactionsFilters = TransactionsFilters(source)
            override fun newArray(size: Int): Array<TransactionsFilters?> = arrayOfNulls(size)
        }
    }

    var categoryId: String? = null
    var endDate: String? = null
    var endDateTimestamp: Long = 0
        get() = getTimestampOrSetDefault(field, DateBound.END)
    var isin: String? = null
    var showReversals = false
    var startDate: String? = null
    var startDateTimestamp: Long = 0
        get() = getTimestampOrSetDefault(field, DateBound.START)

    /**
     * Fields must be read in the same order that writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        endDate = parcel.readString()
        endDateTimestamp= parcel.readLong()
        isin = parcel.readString()
        showReversals = parcel.readByte() == 1.toByte()
        startDate = parcel.readString()
        startDateTimestamp = parcel.readLong()
    }

    /**
     * Gets the current timestamp, or a default one if it isn't set.
     * Without an end date we take now as endDate, without a start date now - DEFAULT_PERIOD as startDate.
     * The default value is also stored as the new date.
     * @param currentTimestamp The current timestamp, 0 or less when not set
     * @param bound The DateBound we're currently checking
     * @return The current or default timestamp
     */
    private fun getTimestampOrSetDefault(currentTimestamp: Long, bound: DateBound): Long {
        if (currentTimestamp > 0) return currentTimestamp

        return when (bound) {
            // apply returns the timestamp itself and stores it through setEndDate, so endDate and
            // endDateTimestamp stay in step.
            DateBound.END -> System.currentTimeMillis().apply { setEndDate(this) }
            DateBound.START -> (System.currentTimeMillis() - DEFAULT_PERIOD).apply { setStartDate(this) }
        }
    }

    fun copyFrom(filters: TransactionsFilters) {
        this.categoryId = filters.categoryId
        this.endDate = filters.endDate
        // This reads through the getter, so a source with no end date gets its default filled in
        // before it is copied.
        this.endDateTimestamp = filters.endDateTimestamp
        this.isin = filters.isin
        this.showReversals = filters.showReversals
        this.startDate = filters.startDate
        this.startDateTimestamp = filters.startDateTimestamp
    }

    override fun describeContents(): Int = 0

    fun setEndDate(timestamp: Long) {
        endDate = parameterDateFormatter.format(Date(timestamp))
        endDateTimestamp = timestamp
    }

    fun setStartDate(timestamp: Long) {
        startDate = parameterDateFormatter.format(Date(timestamp))
        startDateTimestamp = timestamp
    }

    /**
     * The write order must match the parcel constructor. The boolean is written as a byte, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(endDate)
        dest.writeLong(endDateTimestamp)
        dest.writeString(isin)
        dest.writeByte(if (showReversals) 1.toByte() else 0.toByte())
        dest.writeString(startDate)
        dest.writeLong(startDateTimestamp)
    }

    enum class DateBound { END, START }
}
