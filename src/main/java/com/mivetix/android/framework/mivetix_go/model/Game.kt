/*
 * Holds one promotion game with its optional prize, terms, HTML-capable text and locations, and
 * carries it across a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package com.mivetix.android.framework.mivetix_go.model

import android.os.Parcel
import android.os.Parcelable
import com.mivetix.android.framework.extension.HtmlCompat
import java.net.URLDecoder

class Game(
    val id: Long,
    val prize: Prize?,
    val terms: String?,
    val text: String?,
    val type: String,
    val locations: List<Location>?
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readLong(),
        source.readParcelable<Prize>(Prize::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        ArrayList<Location>()
    ) {
        // Locations start as an empty list and are filled here after delegation; a null list was
        // written as empty, so it reads back empty.
        source.readTypedList(locations, Location.CREATOR)
    }

    /**
     * URL-decodes the text, turns each newline into <br/> and renders the HTML, so "a\nb" shows as
     * two lines; null text gives an empty result.
     */
    val formattedText: CharSequence
        get() = HtmlCompat.fromHtml(URLDecoder.decode(text.orEmpty(), "UTF-8").replace("\n", "<br/>"))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeParcelable(prize, flags)
        writeString(terms)
        writeString(text)
        writeString(type)
        writeTypedList(locations ?: emptyList())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
            override fun createFromParcel(source: Parcel): Game = Game(source)
            override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
        }
    }
}
