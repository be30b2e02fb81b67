/*
 * Shows a dialog listing a Favorites entry followed by the user's personal pages, and adds the
 * quote for the given key to whichever entry is tapped. On creation the shared pages list is
 * filled from the cached pages and shown at once, while a fresh list is requested. That list's
 * callback replaces the rows, or adds straight to favorites when it comes back empty. Favorites is
 * stored locally through Realm, other pages through a network request, and both paths end in
 * close.
 */
package com.mivetix.android.framework.quotes.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.listener.OnPersonalPageReceivedListener
import com.mivetix.android.framework.model.PersonalPage
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.quotes.adapter.PersonalPagesAdapter
import com.mivetix.android.framework.quotes.manager.FavoritesManager
import com.mivetix.android.framework.quotes.network.QuotesServices

import retrofit2.Callback
import retrofit2.Response

import io.realm.Realm

import okhttp3.ResponseBody

class PersonalPagesChooserFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Read lazily from the arguments set by newInstance; throws if the fragment has no arguments.
     */
    private val key by lazy { arguments!!.getString("model:quote_key") }

    private val symbol by lazy { arguments!!.getString(EXTRA_SYMBOL) }

    /**
     * Built once, on first access, over the same pages list, so later changes only need
     * notifyDataSetChanged; stays null if first read without a context.
     */
    private val personalPagesAdapter : PersonalPagesAdapter? by lazy {
        context?.let { PersonalPagesAdapter(it, pages)}
    }

    /**
     * Row i of the adapter is element i here, which onClick relies on.
     */
    private val pages = ArrayList<PersonalPage>()

    init {
        showsDialog = true
    }

    companion object {
        private const val EXTRA_SYMBOL = "com.mivetix.android.framework.extra.symbol"

        @JvmStatic
        fun newInstance(key: String, symbol: String): PersonalPagesChooserFragment {
            PersonalPagesChooserFragment().let {
                val args = Bundle()

                args.putString("model:quote_key", key)
                args.putString(EXTRA_SYMBOL, symbol)

                it.arguments = args
                return it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            // Cleared first so a recreated dialog does not repeat entries; Favorites is always row
            // 0.
            pages.clear()
            pages.add(PersonalPage.createFavoritesPage())

            Mivetix.getInstance().let {
                it.personalPages?.let {
                    pages.addAll(it)
                }

                // The callback can arrive after the dialog is shown and then replaces the cached
                // rows.
                it.getPersonalPagesList(OnPersonalPageReceivedListener { personalPages -> fillPersonalPagesList(personalPages) })
            }

            AlertDialog.Builder(it)
                .setTitle(getString(R.string.sq_add_quote_to_personal_page, symbol))
                .setAdapter(personalPagesAdapter, this)
                .setPositiveButton(R.string.sq_cancel, null)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)

        pages.clear()
    }

    private fun fillPersonalPagesList(personalPages: List<PersonalPage>?) {
        // A null list means the fetch failed; the cached pages stay shown.
        if (personalPages == null) return
        // An empty list adds the quote to favorites and closes the dialog without the user
        // choosing.
        if (personalPages.isEmpty()) {
            addToFavorites()
            return
        } else {
            pages.clear()
            pages.add(PersonalPage.createFavoritesPage())
            pages.addAll(personalPages)
            personalPagesAdapter?.notifyDataSetChanged()
        }
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
        // getOrNull ignores an index outside the list, for example after onDismiss has cleared it.
        pages.getOrNull(which)?.let {
            if (PersonalPage.isFavorite(it)) {
                addToFavorites()
            } else {
                Services.info(QuotesServices::class.java)
                        .addQuoteToPersonalPage(it.folderName, it.identifier, key)
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: Response<ResponseBody>) {
                                if (response.isSuccessful()) {
                                    // 0 selects the success message naming the chosen page.
                                    close(it.name, 0)
                                } else {
                                    NetworkRequestHelper.getInstance().handleCommonErrors(
                                            activity,
                                            response,
                                            call,
                                            this,
                                            null
                                    )
                                }
                            }

                            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                                NetworkRequestHelper.getInstance().handleFailure(context, t)
                                close(it.name, R.string.sq_quote_not_added)
                            }
                        })
            }
        }
    }

    // An errorResourceId of 0 shows the "added to list" message
    private fun close(name: String?, errorResourceId: Int) {
        (context ?: activity ?: personalPagesAdapter?.context)?.let {
            if (name != null) {
                Toast.makeText(it, it.getString(
                        if (errorResourceId != 0) errorResourceId else R.string.sq_quote_added_to_list, name), Toast.LENGTH_LONG).show()
            }
        }

        // Network callbacks can run after the fragment is gone, so only dismiss while attached.
        if (isAdded) {
            dismiss()
        }
    }

    private fun addToFavorites() {
        val realm = Realm.getDefaultInstance()
        val favoritesManager = FavoritesManager(realm)
        val quote = favoritesManager.getQuote(key, null)
        var stringResourceId = R.string.sq_quote_not_added
        var name : String? = null

        // The Favorites label can only be read while attached; if detached and the quote is not
        // already a favorite, name stays null and no toast is shown.
        if (isAdded) {
            name = getString(R.string.sq_favorites)
        }

        // The already-present check runs first, and its message names the symbol instead of
        // Favorites.
        if (favoritesManager.getStockKeys().contains(key)) {
            stringResourceId = R.string.sq_quote_already_in_favorites
            name = symbol
        } else if (quote != null) {
            favoritesManager.add(quote)
            stringResourceId = 0
        }

        // Closed before close() so the Realm instance is released whatever the outcome.
        realm.close()
        close(name, stringResourceId)
    }
}
