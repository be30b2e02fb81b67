/*
 * Describes one portfolio as listed: its id, name, optional IBAN, card data, Details and platform
 * type. Display helpers derive its color, a styled IBAN and whether details can be shown.
 */
package com.mivetix.android.framework.ebanking.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.PaymentCard
import java.io.Serializable

class PortfolioDetail(
        val data: PaymentCard?,
        val details: Details?,
        val iban: String?,
        val id: String,
        val name: String,
        val type: PlatformType?
) : Serializable {
    val colorRes: Int
        get() = (when (type) {
            PlatformType.PAYMENT_CARD -> (data as PaymentCard?)?.cardConfigType?.colorRes
                    ?: R.color.sq_payment_card_unknown
            else -> null
        } ?: type?.colorRes ?: R.color.sq_platform_unknown)

    fun getFormattedIban(emphasizedPortfolioId: Boolean): CharSequence {
        val originalIban = iban.orEmpty()
        if (originalIban.isBlank()) return ""
        // With emphasis, every occurrence of id in the IBAN gets a space on each side, which adds
        // two characters for each occurrence.
        val iban = if (emphasizedPortfolioId) originalIban.replace(id, " $id ") else originalIban
        val spannable = SpannableString(iban)
        val ibanLength = iban.length
        if (ibanLength > 2) {
            // The bold span ends before the last two characters and starts id.length back, plus
            // the two added spaces when emphasized. For a 21-character IBAN with a 5-character id
            // just before its last two characters: unemphasized, 21-2-5=14 to 19. Emphasized, the
            // length is 23, so the span runs 23-4-5=14 to 21 and covers the spaced id.
            val boldStartIndex = 0.coerceAtLeast(
                    ibanLength - (if (emphasizedPortfolioId) 4 else 2) - id.length
            )
            val boldEndIndex = ibanLength - 2
            spannable.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex, 0)
            if (emphasizedPortfolioId) {
                spannable.setSpan(RelativeSizeSpan(1.175f), boldStartIndex, boldEndIndex, 0)
            }
        }
        return spannable
    }

    /**
     * True only when details are present and the type allows them, so a null type gives false.
     */
    val hasDetails: Boolean
        get() = details != null && type?.hasDetails == true

}
