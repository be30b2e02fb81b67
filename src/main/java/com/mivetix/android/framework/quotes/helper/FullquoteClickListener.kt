/*
 * Turns a click on a fullquote field pair into an action chosen by the type of the pair's first
 * field. A date becomes a calendar insert, a progress bar opens a risk dialog, a quote or search
 * opens a screen through Mivetix, and a URL downloads a PDF. The Callback supplies the host
 * activity, the current Fullquote and the way to start activities. Each handler reads what it
 * needs from the Callback at click time. The dialog and the download do nothing while the activity
 * is null.
 */
package com.mivetix.android.framework.quotes.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.helper.PdfDownloader
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.quotes.adapter.FullquoteAdapter
import com.mivetix.android.framework.quotes.extension.toDate
import com.mivetix.android.framework.quotes.fragment.CompanyDescriptionFragment
import com.mivetix.android.framework.quotes.model.SearchMapEntry
import com.mivetix.android.framework.quotes.model.detail.Fullquote
import com.mivetix.android.framework.quotes.model.detail.FullquoteField
import com.mivetix.android.framework.quotes.model.detail.FullquotePair

/**
 * Click listener on a Fullquote
 */

class FullquoteClickListener(private val callback: Callback) : FullquoteAdapter.OnFieldClickListener {

    /**
     * Add the corresponding event to the calendar
     */
    private fun addEventToCalendar(field: FullquoteField) {
        // Only a formatted value that parses to a date produces an event; any other value is
        // ignored without notice.
        val date = field.formattedValue.toDate()
        if (date != null) {
            val quote = callback.getFullquote()?.getQuote()
            // The intent describes one all-day event whose begin and end are both the parsed date
            // in epoch milliseconds. Its title is built from the field label and the current
            // quote, which may be null.
            val intent = Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.Events.TITLE, CompanyDescriptionFragment.getEventTitle(field.getLabel(), quote))
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.time)
            // When no app handles the insert, the declared ActivityNotFoundException is caught and
            // only logged, so the click has no visible effect.
            try {
                callback.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.d("FullquoteClickListener", "No calendar application is installed")
            }
        }
    }

    /**
     * Display the given quote
     */
    private fun displayQuoteDetail(field: FullquoteField) {
        val fullquote = callback.getFullquote()
        // The name comes from the quote of the whole fullquote, while the screen shows the quote
        // carried by the clicked field.
        val name = Quote.getName(fullquote?.getQuote())
        Mivetix.getInstance().displayQuoteDetail(field.getQuote(), name)
    }

    /**
     * Display Risk information
     */
    private fun displayRiskInformation() {
        callback.getActivity()?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(R.string.sq_risk_detail)
                .setMessage(HtmlCompat.fromHtml(activity.getString(R.string.sq_risk_detail_text)))
                .setPositiveButton(R.string.sq_ok, null)
                .show()
        }
    }

    /**
     * Display a corresponding search
     */
    private fun displaySearch(field: FullquoteField) {
        // SEARCH fields are expected to carry a SearchMapEntry as their value; only its search
        // type is passed on, not its quantity.
        val entry = field.getValue() as SearchMapEntry
        Mivetix.getInstance().displaySearch(field.getQuote(), entry.searchType)
    }

    /**
     * Handle url opening
     */
    @SuppressLint("DefaultLocale")
    private fun openUrl(field: FullquoteField) {
        callback.getActivity()?.let { activity ->
            val url = field.getUrl()
            val key = callback.getFullquote()?.getKey()

            // A non-empty fullquote key names the file, and otherwise a name is guessed from the
            // URL; for example, key ABC gives termsheet_ABC.pdf.
            val filename = if (key.isNullOrEmpty()) {
                URLUtil.guessFileName(url, null, null)
            } else {
                key
            }
            val name = String.format("termsheet_%s.pdf", filename)

            PdfDownloader(activity, url, "fullquote", name).open()
        }
    }

    override fun onFieldClick(field: FullquotePair) {
        // Invalid pairs and pairs without a first field are ignored
        val first = field.takeIf { it.isValid() }?.first ?: return
        // Types without a branch, and the pair's second field, trigger nothing.
        when (first.getTypeEnum()) {
            FullquoteField.Type.DATE -> addEventToCalendar(first)
            FullquoteField.Type.PROGRESS_BAR -> displayRiskInformation()
            FullquoteField.Type.QUOTE -> displayQuoteDetail(first)
            FullquoteField.Type.SEARCH -> displaySearch(first)
            FullquoteField.Type.URL -> openUrl(first)
            else -> {
            }
        }
    }

    /**
     * Implemented by the host screen; getActivity may return null when no activity is available,
     * and startActivity may throw when no app matches.
     */
    interface Callback {

        fun getActivity(): Activity?

        fun getFullquote(): Fullquote?

        @Throws(ActivityNotFoundException::class)
        fun startActivity(intent: Intent)
    }
}
