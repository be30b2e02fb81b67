/*
 * Bottom sheet that confirms the deletion of the PersonalList passed in its arguments. newInstance
 * stores the list in the argument bundle as a Serializable, and personalList reads it lazily on
 * first use. Tapping "yes" disables both buttons and enqueues the delete request for the list's
 * id, with this fragment as the callback; "no" only dismisses. Success switches Mivetix to the
 * favourites quotes list and dismisses the sheet. A failure or an error response goes to the
 * shared helper and re-enables the buttons.
 */
package com.mivetix.android.framework.personal_lists.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.model.quote.QuotesListAction
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.network.PersonalListServices
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A [BottomSheetDialogFragment] used to delete a [PersonalList].
 * The [PersonalList] is expected to be passed as an argument.
 */
class DeletePersonalListFragment : BottomSheetDialogFragment(), View.OnClickListener, Callback<ResponseBody?> {

    /**
     * Read on first access, here in onViewCreated. arguments!! throws if the fragment was built
     * without newInstance, and the cast fails if the bundle holds something else under the key.
     */
    private val personalList: PersonalList by lazy {
        arguments!!.getSerializable(EXTRA_PERSONAL_LIST) as PersonalList
    }
    private var no: Button? = null
    private var yes: Button? = null

    /////////////
    // INTERNAL
    /////////////

    private fun deleteList() {
        // Both are disabled so neither a second delete nor a "no" dismissal can happen while the
        // request is in flight.
        no?.isEnabled = false
        yes?.isEnabled = false

        Services.account(PersonalListServices::class.java)
            .deletePersonalList(personalList.id)
            .enqueue(this)
    }

    ///////////////////////////
    // VIEW CLICK LISTENER
    ///////////////////////////

    override fun onClick(view: View) {
        when (view.id) {
            R.id.no -> dismiss()
            R.id.yes -> deleteList()
        }
    }

    //////////////////////
    // FRAGMENT
    //////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_delete_personal_list, container, false)
    }

    override fun onDestroyView() {
        // Cleared so callbacks that arrive after the view is gone skip re-enabling the buttons.
        no = null
        yes = null
        super.onDestroyView()
    }

    ///////////////
    // CALLBACKS
    ///////////////

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
        no?.isEnabled = true
        yes?.isEnabled = true
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (response.isSuccessful) {
            // Displays the favourites quotes list rather than the list that was just deleted.
            Mivetix.getInstance().displayQuotesList(QuotesListAction.FAVORITES)
            dismiss()
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            no?.isEnabled = true
            yes?.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is built from a format string with the list's name inserted.
        view.findViewById<TextView>((R.id.title)).text = getString(R.string.sq_delete_list_with_name, personalList.name)

        no = view.findViewById<Button>(R.id.no).apply {
            setOnClickListener(this@DeletePersonalListFragment)
        }

        yes = view.findViewById<Button>(R.id.yes).apply {
            setOnClickListener(this@DeletePersonalListFragment)
        }
    }

    companion object {
        /**
         * The one key used both by newInstance to store the list and by the lazy getter to read it
         * back.
         */
        private const val EXTRA_PERSONAL_LIST = "com.mivetix.android.framework.extra.personal_list"

        /**
         * Creates a [DeletePersonalListFragment].
         *
         * @param personalList The personal list to be deleted.
         * @return A new instance of fragment [DeletePersonalListFragment].
         */
        fun newInstance(personalList: PersonalList): DeletePersonalListFragment {
            val fragment = DeletePersonalListFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_PERSONAL_LIST, personalList)
            fragment.arguments = args
            return fragment
        }
    }
}
