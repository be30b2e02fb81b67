/*
 * Carries a named map point with its coordinates and prize through a Parcel, reading id, latitude,
 * name, longitude and prize in the same order writeToParcel writes them.
 */
package com.mivetix.android.framework.mivetix_go.model

import android.os.Parcel
import android.os.Parcelable

class Location(val id: Long, val latitude: Double, val locationName: String, val longitude: Double, val prize: Prize) : Parcelable {

    /**
     * Any change to this reading order must be mirrored in writeToParcel, or values land in the
     * wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readDouble(),
        source.readString(),
        source.readDouble(),
        source.readParcelable<Prize>(Prize::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeDouble(latitude)
        writeString(locationName)
        writeDouble(longitude)
        writeParcelable(prize, flags)
    }

    companion object {
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(source)
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
