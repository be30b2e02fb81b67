/*
 * Carries mailbox filter choices (date range, document types, selected positions, unread flag) and
 * makes them Parcelable through the CREATOR in the companion. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so both must change together. The two request
 * date getters reformat the stored dates each time they are read.
 */
package com.mivetix.android.framework.account.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class MailboxFilters : Parcelable {

    var dateFrom: String? = null
    var dateTo: String? = null
    var documentTypes: List<String> = ArrayList<String>()
    var selectedPositions: IntArray? = null
    var unreadOnly: Boolean = false

    val dateFromForRequest: String?
        get() = convertDateFormat(dateFrom)

    val dateToForRequest: String?
        get() = convertDateFormat(dateTo)

    constructor()

    private constructor(parcel: Parcel) {
        dateFrom = parcel.readString()
        dateTo = parcel.readString()
        // readStringList fills the existing list in place, so the default ArrayList must already
        // be set when this runs.
        parcel.readStringList(documentTypes)
        selectedPositions = parcel.createIntArray()
        unreadOnly = parcel.readByte().toInt() != 0
    }

    private fun convertDateFormat(date: String?): String? {
        date?.apply {
            // Only input with exactly two dashes is converted, so "a-b-c" becomes "cba"; any other
            // input, including null, yields null.
            if (this.count { it == '-' } == 2) {
                val splitResults = split("-")
                // reverse the order of the three dash-separated parts
                return splitResults[2] + splitResults[1] + splitResults[0]
            }
        }
        return null
    }

    fun from(filters: MailboxFilters?) {
        filters?.let {
            dateFrom = it.dateFrom
            dateTo = it.dateTo
            // This copies references, not contents, so the list and the array are shared with the
            // source object.
            documentTypes = it.documentTypes
            selectedPositions = it.selectedPositions
            unreadOnly = it.unreadOnly
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        dest.writeStringList(documentTypes)
        dest.writeIntArray(selectedPositions)
        dest.writeByte(if (unreadOnly) 1.toByte() else 0.toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MailboxFilters> = object : Parcelable.Creator<MailboxFilters> {
            override fun createFromParcel(source: Parcel): MailboxFilters {
                return MailboxFilters(source)
            }

            override fun newArray(size: Int): Array<MailboxFilters?> {
                return arrayOfNulls(size)
            }
        }
        const val BUNDLE_KEY: String = "model:mailbox_filters"
    }
}
