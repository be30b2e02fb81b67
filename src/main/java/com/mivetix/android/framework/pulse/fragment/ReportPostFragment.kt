/*
 * Lets the user write a free-text report about a pulse post and send it to the server. When the
 * device shows two panes it runs as an AlertDialog built in onCreateDialog, with the send action
 * on the layout's own toolbar; otherwise onCreateView returns a normal view and the send action
 * lives in the host activity's options menu. In both modes a text watcher enables send only while
 * the field has text. Sending disables the item, posts a JSON body, and on success marks the post
 * as reported, navigates back, hides the keyboard and runs the onSuccess callback; a failed or
 * unsuccessful call re-enables send.
 */
package com.mivetix.android.framework.pulse.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.network.PostService

import org.json.JSONObject

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ReportPostFragment : DialogFragment(), Toolbar.OnMenuItemClickListener {

    companion object {
        private val TAG = ReportPostFragment::class.java.simpleName
    }

    private var details: TextInputEditText? = null
    /**
     * Filled from the inline toolbar in dialog mode or from the options menu in full-screen mode,
     * whichever setup ran last.
     */
    private var sendMenuItem: MenuItem? = null

    /**
     * Must be set before a send can happen, because onSend dereferences it with !! to get the post
     * id.
     */
    var pulsePost: PulsePost? = null

    /**
     * Run only after the server answers the report with a success status.
     */
    var onSuccess: Runnable? = null

    init {
        // Fixed at construction, so it decides whether onCreateDialog or onCreateView builds the
        // content.
        showsDialog = Mivetix.getInstance().hasTwoPanes()
    }

    private fun onSend() {
        // Disabled until the call completes so a second tap cannot send a duplicate report.
        sendMenuItem?.isEnabled = false
        val event = JSONObject()
        // Falls back to 0 when there is no current pulse user.
        event.put("authorId", MivetixPulse.pulseUser?.id ?: 0)
        event.put("report", details?.text.toString())

        val body = RequestBody.create(MediaType.parse("application/json"), event.toString())

        Services.pulse(PostService::class.java)
            .reportPost(pulsePost!!.id, body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        pulsePost?.isAbusedByMe = true
                        activity?.onBackPressed()
                        (view ?: details).hideSoftKeyboard()
                        onSuccess?.run()
                    } else {
                        sendMenuItem?.isEnabled = true
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    sendMenuItem?.isEnabled = true
                }
            })
    }

    private fun setupViews(view: View?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)

        // The inline toolbar menu is used in dialog mode, where there is no activity options menu.
        toolbar?.inflateMenu(R.menu.sq_pulse_report)
        toolbar?.setOnMenuItemClickListener(this)

        toolbar?.let { sendMenuItem = it.menu.findItem(R.id.menu_send) }
        // Starts disabled because the field is empty when the view is first set up.
        sendMenuItem?.isEnabled = false
        details = view?.findViewById(R.id.details)
        details?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send is enabled exactly when the field holds at least one character.
                sendMenuItem?.isEnabled = !details?.text.isNullOrEmpty()
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only full-screen mode takes over the activity's action bar and asks for an options menu.
        if (!showsDialog) {
            val activity = activity as AppCompatActivity
            val supportActionBar = activity.supportActionBar
            Mivetix.getInstance().displayHomeAsUp(activity, true)
            supportActionBar?.setTitle(R.string.sq_report_abuse)
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        if (context != null) {
            // Inflated with no parent because the dialog supplies the container.
            val view = LayoutInflater.from(context).inflate(R.layout.sq_fragment_report, null)
            setupViews(view)
            return AlertDialog.Builder(context)
                .setView(view)
                .create()
        } else {
            // Without a context no layout can be inflated, so the framework's default dialog is
            // used.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_pulse_report, menu)
        sendMenuItem = menu?.findItem(R.id.menu_send)
        // Matches the item's state to any text already typed, for example when the menu is
        // recreated.
        sendMenuItem?.isEnabled = !details?.text.isNullOrEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (showsDialog) {
            // Dialog mode builds its content in onCreateDialog instead.
            return null
        } else {
            val view = inflater.inflate(R.layout.sq_fragment_report, container, false)
            setupViews(view)
            return view
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        Log.d(TAG, "Called on menu item")
        onSend()
        // Returns false, so the click is reported as not consumed even though a send was started.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "selected item")
        // Only the send item triggers a send and consumes the event.
        if (item.itemId == R.id.menu_send) {
            onSend()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
