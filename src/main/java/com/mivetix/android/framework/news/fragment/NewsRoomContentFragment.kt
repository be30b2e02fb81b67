/*
 * Shows one news-room item: onCreate requests it from the network, onResponse stores it in Realm
 * through NewsManager, and onChange renders the stored object each time Realm reports a change.
 * Realm is opened lazily by getNewsManager and closed in onDestroyView, while the network call
 * lives until onDestroy, so a late response reopens Realm through getNewsManager. When the item
 * has stock keys, a second request fetches quotes, and QuotesRequestListener stores them and fills
 * the quotes card. View references are bound in onViewCreated and cleared in onDestroyView, which
 * is why onChange checks each one for null.
 */
package com.mivetix.android.framework.news.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.helper.PdfDownloader
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.news.adapter.NewsRoomBenchmarkAdapter
import com.mivetix.android.framework.news.adapter.NewsRoomQuotesAdapter
import com.mivetix.android.framework.news.manager.NewsManager
import com.mivetix.android.framework.news.model.NewsRoom
import com.mivetix.android.framework.news.network.NewsServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.realm.Realm
import io.realm.RealmChangeListener

class NewsRoomContentFragment : Fragment(), View.OnClickListener, Callback<NewsRoom>, RealmChangeListener<NewsRoom> {
    /**
     * Both values are read on first use from the arguments that newInstance sets, and arguments!!
     * throws if the fragment was built without them.
     */
    private val newsId: String? by lazy { arguments!!.getString(EXTRA_NEWS_ID) }
    private val type: NewsRoom.Type by lazy { arguments!!.getSerializable(EXTRA_TYPE) as NewsRoom.Type }
    private val statusBar = StatusBarManager()
    private var benchmark: RecyclerView? = null
    private var benchmarkParent: MaterialCardView? = null
    private var content: TextView? = null
    private var date: TextView? = null
    private var download: MaterialButton? = null
    private var news: NewsRoom? = null
    private var quotesList: RecyclerView? = null
    private var quotesParent: MaterialCardView? = null
    private var title: TextView? = null
    private var newsManager: NewsManager? = null
    private var realm: Realm? = null
    private var newsCall: Call<NewsRoom>? = null

    // Opens a new Realm (and manager) whenever the previous one is missing or closed
    private fun getNewsManager(): NewsManager {
        // After onDestroyView closes the realm, the next call replaces both the realm and the
        // manager, so later reads never go through a closed instance.
        if (realm == null || realm!!.isClosed) {
            val newRealm = Realm.getDefaultInstance()
            newsManager = NewsManager(newRealm)
            realm = newRealm
        }

        return newsManager!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title and up navigation are set only in single-pane layouts, and in two-pane mode
        // the host's action bar is left as it is.
        if (!Mivetix.getInstance().hasTwoPanes()) {
            val activity = activity
            if (activity is AppCompatActivity) {
                val ab = activity.supportActionBar
                if (ab != null) {
                    ab.setTitle(type.title)
                }
            }
            Mivetix.getInstance().displayHomeAsUp(activity, true)
        }
        statusBar.onCreateView(activity)
    }

    override fun onChange(newsRoom: NewsRoom) {
        // A Realm object becomes invalid once it is deleted or its Realm is closed, so returning
        // here avoids reading fields from it.
        if (!newsRoom.isValid) {
            return
        }

        val benchmarks = getNewsManager().getDetachedObjects(newsRoom.benchmarks) ?: emptyList()
        if (benchmarks.isEmpty()) {
            // An empty benchmark list hides the card only while no adapter has been set, so an
            // empty update after a filled one leaves the earlier benchmarks on screen.
            if (benchmark?.adapter == null) {
                if (benchmarkParent != null) benchmarkParent!!.visibility = View.GONE
            }
        } else {
            if (benchmark != null) benchmark!!.adapter = NewsRoomBenchmarkAdapter(benchmarks, type)
            if (benchmarkParent != null) benchmarkParent!!.visibility = View.VISIBLE
        }

        if (download != null) {
            val pdfUrl = newsRoom.absolutePdfUrl
            if (pdfUrl.isNotEmpty()) {
                download!!.setOnClickListener(this)
                // Keeping the URL in the button's tag lets onClick open the PDF without holding a
                // reference to the NewsRoom.
                download!!.tag = pdfUrl
                download!!.visibility = View.VISIBLE
            } else {
                download!!.visibility = View.GONE
            }
        }

        val stockKeys = newsRoom.stockKeys
        // Null keys leave the quotes card untouched, an empty list hides it, and any other list
        // starts a new quotes request on every change notification.
        if (stockKeys != null) {
            if (stockKeys.isEmpty()) {
                if (quotesParent != null) quotesParent!!.visibility = View.GONE
            } else {
                val context = context
                if (context != null) {
                    // The keys are spread as varargs, so two stock keys become getQuotes(k1, k2).
                    val keys = stockKeys.map { it.key }.toTypedArray()
                    Services.info(NewsServices::class.java).getQuotes(*keys).enqueue(
                            QuotesRequestListener(
                                    context, quotesList, quotesParent, type
                            )
                    )
                }
            }
        }

        if (content != null) {
            // Null HTML is shown as empty text, and trim removes the surrounding whitespace from
            // the converted text.
            content!!.text = HtmlCompat.fromHtml(newsRoom.html ?: "").trim()
        }
        if (date != null) {
            date!!.text = HtmlCompat.fromHtml(newsRoom.getAuthorAndDate(resources))
        }
        if (title != null) {
            title!!.text = newsRoom.title
        }
    }

    override fun onClick(v: View) {
        // Nothing happens if the fragment is detached or the clicked view has no URL tag.
        val context = activity ?: return
        val tag = v.tag ?: return
        val pdfUrl = tag.toString()
        PdfDownloader(
                context, pdfUrl, "newsroom", URLUtil.guessFileName(pdfUrl, null, null)
        ).open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the type has no content parameter, no request is sent and only what is already stored
        // is shown. Otherwise the parameter goes out as a query key with an empty value.
        if (type.contentQueryParam.isNotEmpty()) {
            val call = Services.info(NewsServices::class.java).getNewsRoom(mapOf(type.contentQueryParam to ""), newsId)
            newsCall = call
            call.enqueue(this)
        }
    }

    override fun onDestroy() {
        // onFailure returns early for cancelled calls, so cancelling here does not show an error.
        newsCall?.cancel()
        newsCall = null

        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The stored item is looked up before the layout is inflated, with this fragment passed as
        // the change listener. Views are bound only later in onViewCreated, which is why onChange
        // checks them for null.
        news = getNewsManager().getNewsRoom(newsId, this)

        return inflater.inflate(R.layout.sq_fragment_news_room_content, container, false)
    }

    override fun onDestroyView() {
        // Listeners are detached before the realm closes, because the object becomes invalid once
        // it is closed.
        if (news != null && news!!.isValid) {
            news!!.removeAllChangeListeners()
        }
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
        }
        benchmark = null
        benchmarkParent = null
        content = null
        date = null
        download = null
        quotesList = null
        quotesParent = null
        title = null

        statusBar.onDestroyView()

        super.onDestroyView()
    }

    override fun onFailure(call: Call<NewsRoom>, t: Throwable) {
        if (call.isCanceled) {
            return
        }
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<NewsRoom>, response: Response<NewsRoom>) {
        // The last-update time is refreshed for every response, including unsuccessful ones.
        statusBar.refreshLastUpdateTime()

        if (!response.isSuccessful) {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        } else {
            // For an item that is already loaded and valid, the saved data reaches the screen
            // through onChange. The item is queried again only when nothing was loaded before or
            // the earlier object became invalid.
            getNewsManager().saveNewsRoom(type, response.body())

            val news = news
            if (news == null || !news.isValid) {
                this.news = getNewsManager().getNewsRoom(newsId, this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        benchmark = view.findViewById(R.id.benchmarks_list)
        benchmarkParent = view.findViewById(R.id.benchmarks)
        content = view.findViewById(R.id.content)
        date = view.findViewById(R.id.date)
        download = view.findViewById(R.id.download)
        quotesList = view.findViewById(R.id.quotes_list)
        quotesParent = view.findViewById(R.id.quotes)
        title = view.findViewById(R.id.title)

        if (benchmark != null) {
            benchmark!!.layoutManager = LinearLayoutManager(context)
            benchmark!!.addItemDecoration(
                    androidx.recyclerview.widget.DividerItemDecoration(
                            context,
                            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
                    )
            )
        }
        if (quotesList != null) {
            quotesList!!.layoutManager = LinearLayoutManager(context)
            quotesList!!.addItemDecoration(
                    androidx.recyclerview.widget.DividerItemDecoration(
                            context,
                            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
                    )
            )
        }
    }

    /**
     * The context and views are captured when the request is made rather than read from the
     * fragment's fields, and this callback is not tied to newsCall, so onDestroy does not cancel
     * it.
     */
    private class QuotesRequestListener(
            private val context: Context, private val quotesList: RecyclerView?,
            private val quotesParent: MaterialCardView?, private val type: NewsRoom.Type
    ) : Callback<List<Quote>> {

        override fun onFailure(call: Call<List<Quote>>, t: Throwable) {
            NetworkRequestHelper.getInstance().handleFailure(context, t)
        }

        override fun onResponse(call: Call<List<Quote>>, response: Response<List<Quote>>) {
            if (!response.isSuccessful) {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            } else {
                val quotes = response.body() ?: emptyList()
                if (quotes.isEmpty()) {
                    // As with benchmarks, an empty reply hides the card only when no quotes
                    // adapter has been set yet.
                    if (quotesList?.adapter == null) {
                        if (quotesParent != null) quotesParent.visibility = View.GONE
                    }
                } else {
                    // The quotes go into their own Realm instance, which use closes after the
                    // transaction. copyToRealmOrUpdate overwrites rows that share a primary key,
                    // and the adapter is given the plain list from the response.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            it.copyToRealmOrUpdate(quotes)
                        }
                    }

                    if (quotesList != null) quotesList.adapter = NewsRoomQuotesAdapter(quotes, type)
                    if (quotesParent != null) quotesParent.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        private const val EXTRA_NEWS_ID = "com.mivetix.android.framework.extra.news_id"
        private const val EXTRA_TYPE = "com.mivetix.android.framework.extra.type"

        /**
         * Storing the type and id in the arguments lets them survive when the system recreates the
         * fragment.
         */
        fun newInstance(id: String, type: NewsRoom.Type): NewsRoomContentFragment {
            val fragment = NewsRoomContentFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_TYPE, type)
            args.putString(EXTRA_NEWS_ID, id)
            fragment.arguments = args

            return fragment
        }
    }
}
