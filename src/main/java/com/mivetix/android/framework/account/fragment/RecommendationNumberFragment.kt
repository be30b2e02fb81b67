package com.mivetix.android.framework.account.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.mivetix.android.framework.R

/**
 * Shows the client's recommendation (sponsor) number; the neutral button hands it to another app
 * to pass it on.
 */
class RecommendationNumberFragment : DialogFragment() {

    private val sponsorNumber: String by lazy { arguments?.getString(EXTRA_SPONSOR_NUMBER).orEmpty() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.sq_recommendation_number_promo)
            .setMessage(sponsorNumber)
            .setIcon(R.drawable.sq_ic_recommendation_number)
            .setPositiveButton(R.string.sq_ok, null)
            .setNeutralButton(R.string.sq_share) { _, _ ->
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, sponsorNumber)
                startActivity(Intent.createChooser(intent, null))
            }
            .create()
    }

    companion object {
        private const val EXTRA_SPONSOR_NUMBER = "com.mivetix.android.framework.extra.sponsor_number"

        fun newInstance(sponsorNumber: String) = RecommendationNumberFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SPONSOR_NUMBER, sponsorNumber)
            }
        }
    }
}
