/*
 * Shows the disclaimer text in a WebView with accept and cancel buttons, and reports acceptance
 * through onAcceptClosure. Like the account screen, it shows as a dialog only when there are two
 * panes. onCreateDialog inflates the layout and calls onViewCreated itself, so the WebView is
 * filled on the dialog path.
 */
package com.mivetix.android.framework.pulse.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix

class PulseDisclaimerFragment : DialogFragment(), DialogInterface.OnClickListener {

    var onAcceptClosure: Runnable? = null

    init {
        showsDialog = Mivetix.getInstance().hasTwoPanes()
    }

    companion object {
        fun newInstance() : PulseDisclaimerFragment {
            return PulseDisclaimerFragment()
        }
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the positive button runs the closure, but both buttons dismiss the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            onAcceptClosure?.run()
        }
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (context != null) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.sq_fragment_disclaimer, null)

            val dialog = AlertDialog.Builder(context!!)
                    dialog.setTitle(R.string.sq_disclaimer)
                    dialog.setView(view)
                    dialog.setPositiveButton(R.string.sq_accept, this)
                    dialog.setNegativeButton(R.string.sq_cancel, this)

            // Fills the WebView before the dialog is created.
            onViewCreated(view, savedInstanceState)

            dialog.create()

        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header string comes first, then the body; both are wrapped in a body tag and loaded
        // as UTF-8 HTML.
        var html = (getString(R.string.sq_pulse_disclaimer_header) + getString(R.string.sq_pulse_disclaimer))
        val webView = view.findViewById<View>(R.id.web_view) as WebView?
        webView?.loadData("<body>" + html + "</body>", "text/html; charset=utf-8", "UTF-8")
    }

}
