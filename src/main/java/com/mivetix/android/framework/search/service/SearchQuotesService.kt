/*
 * Searches quotes on the IntentService worker thread for each intent. It reads the query from
 * "queryTag" and a ResultReceiver from "receiverTag", then calls SearchServices.search
 * synchronously. Every returned quote is stored through QuotesManager in the default Realm before
 * the reply is sent. Success sends code 0 with quote keys under "resultTag"; an exception, an
 * unsuccessful response or a missing body sends code 1 with no data. Without a receiver the
 * results are still saved, but nothing is reported.
 */
package com.mivetix.android.framework.search.service

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log

import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.model.search.SearchType
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.quotes.manager.QuotesManager
import com.mivetix.android.framework.search.model.Search
import com.mivetix.android.framework.search.network.SearchServices

import retrofit2.Response

import io.realm.Realm

/**
 * Service searching quotes for a query, saving them and sending their keys back to the receiver
 */
class SearchQuotesService : IntentService("SearchQuotesService") {

    /**
     * Opens its own Realm on the worker thread and closes it after saving; null quotes are
     * skipped, and a null quoteResults saves nothing.
     */
    private fun addSearchResultsToDatabase(search: Search) {
        val quoteResults = search.quoteResults
        if (quoteResults != null) {
            val realm = Realm.getDefaultInstance()
            val manager = QuotesManager(realm)
            for (res in quoteResults) {
                if (res.quote != null)
                    manager.saveQuote(res.quote)
            }
            realm.close()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        val receiver: ResultReceiver? = intent?.getParcelableExtra("receiverTag")
        val sq: String? = intent?.getStringExtra("queryTag")

        val searchCall: Response<Search>

        // Any exception thrown here ends the request early, and the receiver gets code 1.
        try {
            // execute() blocks until the response arrives, which onHandleIntent allows since it
            // runs off the main thread.
            searchCall = Services.info(SearchServices::class.java).search(
                SearchType.ALL,
                sq,
                10,
                0).execute()
        } catch (e: Exception) {
            Log.d("SearchQuotesService", "Error while searching for a quote", e)
            receiver?.send(1, null)
            return
        }

        val search = searchCall.body()
        // An unsuccessful status or a null body both go to the code-1 branch without touching the
        // database.
        if (searchCall.isSuccessful && search != null) {
            addSearchResultsToDatabase(search)
            // Keys follow the order of quoteResults and skip null quotes, matching what was saved;
            // an empty list still sends code 0.
            val result: ArrayList<String> = ArrayList()
            for (res in search.quoteResults.orEmpty()) {
                if (res.quote != null)
                {
                    val quote = res.quote as Quote
                    result.add(quote.key)
                }
            }
            val data = Bundle()
            data.putStringArrayList("resultTag", result)
            receiver?.send(0, data)
        } else {
            receiver?.send(1, null)
        }
    }
}
