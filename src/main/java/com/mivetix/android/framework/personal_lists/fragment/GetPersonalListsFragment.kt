/*
 * Headless fragment that fetches the account's personal lists once and hands them to a listener.
 * onCreate enqueues the query. Each callback reports to the listener, passing null on a failure or
 * an error response, and then removes the fragment through Mivetix's fragment manager. The
 * listener is set only in newInstance and kept in a plain field, so a fragment recreated through
 * its no-argument constructor reports to no listener.
 */
package com.mivetix.android.framework.personal_lists.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.listener.OnPersonalListsReceivedListener
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.model.QueryData
import com.mivetix.android.framework.personal_lists.model.QueryName
import com.mivetix.android.framework.personal_lists.network.PersonalListServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetPersonalListsFragment : Fragment(), Callback<QueryData?> {
    private var listener: OnPersonalListsReceivedListener? = null

    /////////////
    // INTERNAL
    /////////////

    private fun detachSelf() {
        // Takes this headless fragment out of the fragment manager once the request is done
        Mivetix.getInstance().fragmentManager?.beginTransaction()?.apply {
            remove(this@GetPersonalListsFragment)
        }?.commit()
    }

    //////////////////////
    // FRAGMENT
    //////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts as soon as the fragment is created, so adding the fragment to a
        // manager is what triggers the fetch.
        Services.account(PersonalListServices::class.java)
            .queryResource(false, QueryName.personalLists)
            .enqueue(this)
    }

    ///////////////
    // CALLBACKS
    ///////////////

    override fun onFailure(
        call: Call<QueryData?>,
        t: Throwable
    ) {
        NetworkRequestHelper.getInstance().handleFailure(context, t, false)
        listener?.onPersonalListsReceived(null)
        detachSelf()
    }

    override fun onResponse(
        call: Call<QueryData?>,
        response: Response<QueryData?>
    ) {
        if (response.isSuccessful) {
            // A successful response with a null body also reaches the listener as null.
            listener?.onPersonalListsReceived(response.body()?.personalLists)
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null, false)
            listener?.onPersonalListsReceived(null)
        }
        // Runs after both branches, so the fragment is removed after exactly one response.
        detachSelf()
    }

    companion object {
        fun newInstance(listener: OnPersonalListsReceivedListener): GetPersonalListsFragment = GetPersonalListsFragment().apply {
            this.listener = listener
        }
    }
}
