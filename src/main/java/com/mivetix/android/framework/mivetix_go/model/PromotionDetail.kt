/*
 * Holds a promotion's full detail, including its game, travels through a Parcel, and can show the
 * game's terms in a dialog. The Parcel constructor reads fields in the order writeToParcel writes
 * them, and the subscription flag is stored as a byte, 1 for true and 0 for false.
 */
package com.mivetix.android.framework.mivetix_go.model

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.HtmlCompat
import java.net.URLDecoder

class PromotionDetail(
        val endDate: String,
        val game: Game,
        val id: Long,
        val isSubscribed: Boolean,
        val name: String,
        val startDate: String
): Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable<Game>(Game::class.java.classLoader),
        source.readLong(),
        source.readByte() == 1.toByte(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Does nothing when terms are null or blank; otherwise shows a dialog that back or outside
     * taps cannot dismiss, whose OK just closes it and whose Cancel calls cancelListener.
     */
    fun displayTerms(context: Context, cancelListener: (DialogInterface, Int) -> Unit) {
        if (!game.terms.isNullOrBlank()) {
            // Terms are URL-decoded and rendered as HTML; the message view is looked up only after
            // show(), because the dialog's views exist once it is shown, and LinkMovementMethod
            // makes its links tappable.
            AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(HtmlCompat.fromHtml(URLDecoder.decode(game.terms.orEmpty(), "UTF-8")))
                    .setPositiveButton(R.string.sq_ok, null)
                    .setNegativeButton(R.string.sq_cancel, cancelListener)
                    .show().findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(endDate)
        writeParcelable(game, flags)
        writeLong(id)
        writeByte(if (isSubscribed) 1.toByte() else 0)
        writeString(name)
        writeString(startDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDetail> = object : Parcelable.Creator<PromotionDetail> {
            override fun createFromParcel(source: Parcel): PromotionDetail = PromotionDetail(source)
            override fun newArray(size: Int): Array<PromotionDetail?> = arrayOfNulls(size)
        }
    }
}
