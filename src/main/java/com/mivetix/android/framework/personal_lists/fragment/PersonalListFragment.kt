package com.mivetix.android.framework.personal_lists.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.adapter.OnQuoteSelectedListener
import com.mivetix.android.framework.personal_lists.adapter.QuotesAdapter
import com.mivetix.android.framework.personal_lists.model.GetPersonalListsQuotes
import com.mivetix.android.framework.personal_lists.model.QueryData
import com.mivetix.android.framework.personal_lists.model.QueryName
import com.mivetix.android.framework.personal_lists.network.PersonalListServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The quotes of one personal list. Rows are reordered by dragging and removed by swiping; each
 * change sends the new list of stock keys to the server. The menu opens the heat map of the list,
 * and renames or deletes it.
 */
class PersonalListFragment : Fragment(), OnQuoteSelectedListener, SwipeRefreshLayout.OnRefreshListener,
    Callback<QueryData> {

    private val adapter = QuotesAdapter(this)
    private var empty: TextView? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Throws if the fragment was not created through newInstance.
     */
    private val personalList: PersonalList by lazy {
        arguments!!.getSerializable(EXTRA_PERSONAL_LIST) as PersonalList
    }

    private val stockKeysCallback = object : Callback<List<Quote>> {
        override fun onFailure(call: Call<List<Quote>>, t: Throwable) {
            NetworkRequestHelper.getInstance().handleFailure(context, t)
        }

        override fun onResponse(call: Call<List<Quote>>, response: Response<List<Quote>>) {
            if (response.isSuccessful) {
                response.body()?.let { updateQuotes(it) }
            } else {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    private val touchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END
    ) {
        private var moved = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            moved = adapter.swapItems(viewHolder.adapterPosition, target.adapterPosition) || moved
            return moved
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            adapter.dismissItem(viewHolder.adapterPosition)
            saveStockKeys()
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The order is sent once, when the row is dropped
            if (moved) {
                moved = false
                saveStockKeys()
            }
        }
    }

    init {
        setHasOptionsMenu(true)
    }

    private fun requestQuotes() {
        refreshLayout?.isRefreshing = true
        Services.account(PersonalListServices::class.java)
            .queryResource(false, GetPersonalListsQuotes(listOf(personalList.id)), QueryName.personalListQuotes)
            .enqueue(this)
    }

    private fun saveStockKeys() {
        Services.account(PersonalListServices::class.java)
            .updateStockKeys(personalList.id, adapter.getStockKeys())
            .enqueue(stockKeysCallback)
    }

    private fun updateQuotes(quotes: List<Quote>) {
        adapter.updateList(quotes)
        empty?.visibility = if (quotes.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateTitle() {
        (activity as? AppCompatActivity)?.supportActionBar?.title = personalList.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateTitle()
    }

    /**
     * The rename sheet answers here with the new name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RENAME && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(RenamePersonalListFragment.EXTRA_PERSONAL_LIST_NAME)?.let {
                personalList.name = it
                updateTitle()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.menu_heat_map, Menu.NONE, R.string.sq_heat_map)
        menu.add(Menu.NONE, R.id.menu_rename, Menu.NONE, R.string.sq_rename)
        menu.add(Menu.NONE, R.id.menu_delete, Menu.NONE, R.string.sq_delete)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_personal_list, container, false)

    override fun onDestroyView() {
        empty = null
        refreshLayout = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<QueryData>, t: Throwable) {
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_heat_map -> Mivetix.getInstance().startFragment(
                Mivetix.FragmentPosition.RIGHT,
                PersonalListHeatMapFragment.newInstance(personalList, adapter.getStockKeys()),
                "personal_list_heat_map"
            )
            R.id.menu_rename -> RenamePersonalListFragment.newInstance(personalList).also {
                it.setTargetFragment(null, REQUEST_CODE_RENAME)
                it.show(childFragmentManager, "rename_personal_list")
            }
            R.id.menu_delete -> DeletePersonalListFragment.newInstance(personalList)
                .show(childFragmentManager, "delete_personal_list")
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onQuoteSelected(position: Int, quote: Quote) {
        Mivetix.getInstance().displayQuoteDetail(quote, personalList.name, Mivetix.FragmentPosition.RIGHT)
    }

    override fun onRefresh() {
        requestQuotes()
    }

    override fun onResponse(call: Call<QueryData>, response: Response<QueryData>) {
        refreshLayout?.isRefreshing = false
        if (response.isSuccessful) {
            updateQuotes(response.body()?.personalListQuotes?.get(personalList.id).orEmpty())
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this,
                Runnable { Mivetix.getInstance().displayPersonalList(personalList) })
        }
    }

    override fun onResume() {
        super.onResume()
        requestQuotes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        empty = view.findViewById(R.id.empty)
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.apply {
            setColorSchemeResources(R.color.sq_refresh_layout)
            setOnRefreshListener(this@PersonalListFragment)
        }
        view.findViewById<RecyclerView>(R.id.list).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            ItemTouchHelper(touchCallback).attachToRecyclerView(it)
        }
    }

    companion object {
        private const val EXTRA_PERSONAL_LIST = "com.mivetix.android.framework.extra.personal_list"
        private const val REQUEST_CODE_RENAME = 1

        fun newInstance(personalList: PersonalList): PersonalListFragment = PersonalListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PERSONAL_LIST, personalList)
            }
        }
    }
}
