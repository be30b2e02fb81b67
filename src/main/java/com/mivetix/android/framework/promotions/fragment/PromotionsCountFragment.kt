/*
 * Runs as a fragment with no view that asks for the promotions list, reports only how many
 * promotions there are to listener, and then removes itself. The request starts in onResume, and
 * Retrofit delivers the result to this fragment's callbacks. A network failure and the helper's
 * error fallback both report 0. listener must be set before the fragment resumes, or the count is
 * dropped.
 */
package com.mivetix.android.framework.promotions.fragment

import androidx.fragment.app.Fragment

import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.listener.OnPromotionsCountReadyListener
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.promotions.model.Promotions
import com.mivetix.android.framework.promotions.network.PromotionsServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionsCountFragment : Fragment(), Callback<Promotions> {

    var listener: OnPromotionsCountReadyListener? = null

    override fun onResume() {
        super.onResume()

        // Called again on each resume while the fragment is still attached, and this fragment is
        // the callback.
        Services.account(PromotionsServices::class.java).getPromotionsList().enqueue(this)
    }

    override fun onFailure(call: Call<Promotions>, t: Throwable) {
        t.printStackTrace()

        listener?.onPromotionsCountReady(0)

        detachSelf()
    }

    override fun onResponse(call: Call<Promotions>, response: Response<Promotions>) {
        if (response.isSuccessful()) {
            // A null body or a null list reports nothing, but the fragment still detaches.
            response.body()?.promotions?.also { listener?.onPromotionsCountReady(it.size) }

            detachSelf()
        } else {
            // The shared helper also receives this fragment as the callback; the Runnable handles
            // the fallback like onFailure does: report 0, then detach.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                listener?.onPromotionsCountReady(0)
                detachSelf()
            })
        }
    }

    private fun detachSelf() {
        // When the fragment is no longer attached, fragmentManager is null and nothing is removed.
        fragmentManager?.also {
            with(it.beginTransaction()) {
                remove(this@PromotionsCountFragment)
                // Allowing state loss lets the removal commit when the response arrives after the
                // activity saved its state, where a plain commit would throw.
                commitAllowingStateLoss()
            }
        }
    }

    companion object {
        fun newInstance(): PromotionsCountFragment {
            return PromotionsCountFragment()
        }
    }
}
