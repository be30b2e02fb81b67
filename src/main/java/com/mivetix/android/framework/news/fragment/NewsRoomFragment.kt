/*
 * Shows the newsroom items of one type as a list backed by live Realm results, so the list is
 * redrawn whenever stored items of that type change. Each resume or swipe sends a network request.
 * A successful reply is saved to Realm through the manager, and onChange then either rebuilds the
 * adapter or shows the empty text. Selecting an item either opens its content fragment in the
 * right pane or downloads and opens its PDF. The Realm opened for the view is closed in
 * onDestroyView, and replies that arrive after that are dropped.
 */
package com.mivetix.android.framework.news.fragment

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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.helper.PdfDownloader
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.news.adapter.NewsRoomAdapter
import com.mivetix.android.framework.news.manager.NewsManager
import com.mivetix.android.framework.news.model.NewsRoom
import com.mivetix.android.framework.news.network.NewsServices

import retrofit2.Callback
import retrofit2.Response

import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Realm

class NewsRoomFragment :
        Fragment(),
        SwipeRefreshLayout.OnRefreshListener,
        NewsRoomAdapter.OnNewsSelectedListener,
        Callback<List<NewsRoom>>,
        RealmChangeListener<RealmResults<NewsRoom>> {

    /**
     * Read from the arguments that newInstance sets; the first access throws if EXTRA_TYPE is
     * missing.
     */
    private val type: NewsRoom.Type by lazy { arguments!!.getSerializable(EXTRA_TYPE) as NewsRoom.Type }

    /**
     * Replaced in onResponse when the held results are null or no longer valid.
     */
    private var news: RealmResults<NewsRoom>? = null

    private var empty: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    private val statusBar = StatusBarManager()

    // In two-pane mode the first news item is opened automatically
    private var selectFirstNews = Mivetix.getInstance().hasTwoPanes()

    private var newsManager: NewsManager? = null
    private var realm: Realm? = null

    // Opens a new Realm (and manager) when none is open yet
    private val newsManagerInstance: NewsManager
        get() {
            // A Realm closed by onDestroyView is replaced here, so a view recreated from the back
            // stack gets a fresh Realm and manager.
            if (realm == null || realm!!.isClosed) {
                val newRealm = Realm.getDefaultInstance()
                newsManager = NewsManager(newRealm)
                realm = newRealm
            }
            return newsManager!!
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(type.title)
        Mivetix.getInstance().displayHomeAsUp(activity, false)
        statusBar.onCreateView(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment itself is passed as the listener, so later writes for this type reach
        // onChange.
        news = newsManagerInstance.getNewsRoom(type, this)
        return inflater.inflate(R.layout.sq_fragment_news_room, container, false)
    }

    override fun onFailure(call: retrofit2.Call<List<NewsRoom>>, t: Throwable) {
        refreshLayout?.setRefreshing(false)
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onNewsSelected(newsRoom: NewsRoom) {
        if (newsRoom.shouldDisplayContent()) {
            val fragment = NewsRoomContentFragment.newInstance(newsRoom.id, type)
            Mivetix.getInstance()
                    .startFragment(Mivetix.FragmentPosition.RIGHT, fragment, "newsroom")
        } else {
            val activity = activity
            val absolutePdfUrl = newsRoom.absolutePdfUrl
            if (activity != null && absolutePdfUrl.isNotEmpty()) {
                PdfDownloader(
                        activity,
                        absolutePdfUrl,
                        "newsroom",
                        URLUtil.guessFileName(absolutePdfUrl, null, null)
                )
                        .open()
            }
        }
    }

    override fun onResponse(call: retrofit2.Call<List<NewsRoom>>, response: Response<List<NewsRoom>>) {
        // A reply can arrive after the view is destroyed; without this check, newsManagerInstance
        // would open a new Realm for a view that no longer exists.
        if (realm == null || realm!!.isClosed) {
            return
        }
        refreshLayout?.setRefreshing(false)
        statusBar.refreshLastUpdateTime()
        if (response.isSuccessful()) {
            val newsRoomList = response.body()
            newsManagerInstance.saveNewsRoom(type, newsRoomList)
            // Takes and registers a fresh query only when the old results have become unusable;
            // otherwise the existing listener already sees the saved items.
            if (news == null || !news!!.isValid) {
                news = newsManagerInstance.getNewsRoom(type, this)
            }
        } else {
            // The helper receives the call, this callback and a fallback that displays the morning
            // news.
            NetworkRequestHelper.getInstance()
                    .handleCommonErrors(context, response, call, this,
                            Runnable { Mivetix.getInstance().displayMorningNews() })
        }
    }

    override fun onChange(newsRoom: RealmResults<NewsRoom>) {
        // Results that fail isValid are ignored so the views keep their current state.
        if (!newsRoom.isValid) {
            return
        }
        if (newsRoom.isEmpty()) {
            empty?.apply {
                setText(R.string.sq_empty_news_list)
                visibility = View.VISIBLE
            }
            recyclerView?.visibility = View.GONE
        } else {
            empty?.visibility = View.GONE
            recyclerView?.apply {
                // A new adapter is built on every change instead of updating the existing one.
                setAdapter(NewsRoomAdapter(newsRoom, this@NewsRoomFragment))
                visibility = View.VISIBLE
            }
            // The flag is cleared before selecting, so the automatic open happens at most once per
            // fragment instance. Only items that display content are opened, so no PDF download
            // starts by itself.
            if (selectFirstNews) {
                selectFirstNews = false
                val first = newsRoom.first(null)
                if (first != null && first.shouldDisplayContent()) {
                    onNewsSelected(first)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed while the results are still valid, before their Realm is closed.
        if (news != null && news!!.isValid) {
            news!!.removeAllChangeListeners()
        }
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
        }
        empty = null
        recyclerView = null
        refreshLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    override fun onRefresh() {
        refreshLayout?.setRefreshing(true)
        // Sends the type's list parameter with an empty value and MORNING_NEWS_COUNT as the count.
        // The reply returns to onResponse or onFailure on this fragment.
        Services.info(NewsServices::class.java)
                .getNewsRoom(mapOf(type.listRequestParam to ""), MORNING_NEWS_COUNT)
                .enqueue(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a network refresh and shows the spinner.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These views are kept in nullable fields and cleared in onDestroyView, so callbacks that
        // arrive without a view only touch null references.
        empty = view.findViewById<View>(android.R.id.empty) as TextView
        recyclerView = view.findViewById<View>(android.R.id.list) as RecyclerView
        refreshLayout = view.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout

        recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(this@NewsRoomFragment.context))
            addItemDecoration(DividerItemDecoration(this@NewsRoomFragment.context, LinearLayoutManager.VERTICAL))
        }
        refreshLayout?.apply {
            setColorSchemeResources(R.color.sq_refresh_layout)
            setOnRefreshListener(this@NewsRoomFragment)
        }
    }

    companion object {
        const val EXTRA_TYPE = "com.mivetix.android.framework.extra.type"

        private const val MORNING_NEWS_COUNT = 7

        @JvmStatic
        fun newInstance(type: NewsRoom.Type): NewsRoomFragment {
            return NewsRoomFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }
}
