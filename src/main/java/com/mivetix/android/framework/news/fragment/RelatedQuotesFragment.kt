/*
 * Bottom sheet that lists quotes for the stock keys passed in its arguments. Each resume requests
 * those quotes. A successful reply is submitted straight to the list adapter and is also written
 * to the default Realm in one transaction. Failures and HTTP errors go to the shared network
 * helper.
 */
package com.mivetix.android.framework.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.news.adapter.RelatedQuotesAdapter
import com.mivetix.android.framework.news.network.NewsServices

import retrofit2.Callback
import retrofit2.Response

import io.realm.Realm

import kotlin.io.use

class RelatedQuotesFragment : BottomSheetDialogFragment(), Callback<List<Quote>> {

    /**
     * Created with the fragment rather than the view, and attached to the list in onViewCreated.
     */
    private val adapter = RelatedQuotesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_related_quotes, container, false)
    }

    override fun onFailure(call: retrofit2.Call<List<Quote>>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: retrofit2.Call<List<Quote>>, response: Response<List<Quote>>) {
        if (response.isSuccessful()) {
            val quotes = response.body()
            adapter.submitList(quotes)
            // A short-lived Realm is opened for each reply and closed by use after the
            // transaction. insertOrUpdate overwrites stored quotes that have the same primary key.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(Realm.Transaction { transactionRealm -> transactionRealm.insertOrUpdate(quotes) })
            }
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the arguments are missing, the key array is empty and the request is still sent.
        val quoteKeys: Array<String> = arguments?.getStringArray(EXTRA_STOCK_KEYS) ?: emptyArray()
        Services.info(NewsServices::class.java)
                .getQuotes(*quoteKeys)
                .enqueue(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.quotes)?.apply {
            setAdapter(this@RelatedQuotesFragment.adapter)
            setLayoutManager(LinearLayoutManager(this@RelatedQuotesFragment.context))
            addItemDecoration(DividerItemDecoration(this@RelatedQuotesFragment.context, LinearLayoutManager.VERTICAL))
        }
    }

    companion object {
        private const val EXTRA_STOCK_KEYS = "com.mivetix.android.framework.extra.stock_keys"

        @JvmStatic
        fun newInstance(quotes: List<Quote>): RelatedQuotesFragment {
            return RelatedQuotesFragment().apply {
                arguments = Bundle().apply {
                    // Only the quote keys are stored, and onResume fetches the full quotes again.
                    putStringArray(EXTRA_STOCK_KEYS, quotes.map { it.key }.toTypedArray())
                }
            }
        }
    }
}
