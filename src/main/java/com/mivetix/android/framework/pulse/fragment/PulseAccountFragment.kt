/*
 * Shows the current user's nickname and description and lets the user edit them, either as a
 * dialog or as an embedded screen. setupViews binds the widgets, then either fetches the user
 * through UserService or fills the fields from the cached MivetixPulse.pulseUser. That cached
 * object is shared state: the fetch replaces it, and each save updates it field by field. Saving
 * sends one updateField request per changed, non-empty field and closes the screen only after
 * every request succeeds. The dialog-or-embedded choice made at construction decides whether
 * onCreateDialog or onCreateView builds the layout.
 */
package com.mivetix.android.framework.pulse.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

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
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.UserService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType
import okhttp3.RequestBody

class PulseAccountFragment : DialogFragment(), Toolbar.OnMenuItemClickListener {

    private var nickname: TextInputEditText? = null
    private var about: TextInputEditText? = null
    private var memberSince: TextView? = null
    private var progressBarNickname: ProgressBar? = null
    private var progressBarAbout: ProgressBar? = null
    private var errorTextView: TextView? = null
    /**
     * Set by the caller; it runs after the base dismissal has been handled.
     */
    var onDismissClosure: Runnable? = null
    private var toolbar: Toolbar? = null

    init {
        // When there are two panes, showsDialog is true, so onCreateView returns null and
        // onCreateDialog builds the view instead.
        showsDialog = Mivetix.getInstance().hasTwoPanes()
    }

    private fun doneEditing() {
        // Leaves the screen through the activity's back handling rather than calling dismiss().
        activity?.onBackPressed()
    }

    private fun fetchCurrentUser() {
        // Both spinners stay visible until refreshView or showError hides them.
        progressBarNickname?.visibility = ProgressBar.VISIBLE
        progressBarAbout?.visibility = ProgressBar.VISIBLE
        Log.d(TAG, "Calling fetch current user")
        Services.pulse(UserService::class.java)
                .fetchCurrentUser()
                .enqueue(object : Callback<PulseUser> {
                    override fun onResponse(call: Call<PulseUser>, response: Response<PulseUser>) {
                        Log.d(TAG, "Received response from fetch current user")
                        // 200 and 204 are handled; any other status code is shown as an error.
                        when (response.code()) {
                            200 -> { //Operation success
                                // Caching the user means a later setupViews fills the fields from
                                // the cache instead of fetching again.
                                MivetixPulse.pulseUser = response.body()
                                Log.d(TAG, "User is ${response.body()}")
                                refreshView()
                            }
                            // A 204 response carries no user, so it is reported as a login error.
                            204 -> {
                                Log.d(TAG, "User is not logged in")
                                showError("Login error")
                            }
                            else -> showError(response.message())
                        }
                    }

                    override fun onFailure(call: Call<PulseUser>, t: Throwable) {
                        Log.d(TAG, "Failed with an error: ${t}")
                        showError(t.message)
                    }

                })
    }

    private fun onSave() {
        // A missing view or null text becomes "", which the checks below treat as "no change", so
        // nothing is sent for that field.
        val newNickname = nickname?.text?.toString() ?: ""
        val newAbout = about?.text?.toString() ?: ""

        // Starts at 1 so that editing only finishes after the final onSuccess() below and every pending request
        var counter = 1

        // Errors show the message, but a failed request never reaches onSuccess and editing stays
        // open.
        val onError = { message: String? ->
            errorTextView?.text = message
            errorTextView?.visibility = View.VISIBLE
        }

        // Example: if both fields changed, counter goes 1→2→3, the call at the end of onSave makes
        // it 2, and the two successful responses bring it to 0, which calls doneEditing. If
        // nothing changed, counter goes 1→0 immediately and the screen closes at once.
        val onSuccess = {
            counter--
            if (counter == 0) {
                doneEditing()
            }
        }

        val id = MivetixPulse.pulseUser?.id ?: 0

        // A field is sent only when it is non-empty and differs from the cached value.
        if (newNickname.isNotEmpty() && newNickname != MivetixPulse.pulseUser?.nickname) {
            counter++
            progressBarNickname?.visibility = ProgressBar.VISIBLE
            // The value is sent as a raw text/plain body rather than JSON.
            val nicknameRequestBody = RequestBody.create(MediaType.parse("text/plain"), newNickname)
            Services.pulse(UserService::class.java)
                    .updateField(id, "nickname", nicknameRequestBody)
                    .enqueue(object : Callback<PulseUser> {
                        override fun onResponse(call: Call<PulseUser>, response: Response<PulseUser>) {
                            progressBarNickname?.visibility = View.INVISIBLE
                            if (response.isSuccessful()) {
                                // Only the nickname is copied from the response onto the cached
                                // user; if no user is cached, pulseUser stays null.
                                val pulseUser = MivetixPulse.pulseUser
                                pulseUser?.nickname = response.body()?.nickname
                                MivetixPulse.pulseUser = pulseUser
                                onSuccess()
                            } else {
                                onError(response.message())
                            }
                        }

                        override fun onFailure(call: Call<PulseUser>, t: Throwable) {
                            progressBarNickname?.visibility = View.INVISIBLE
                            onError(t.message)
                        }

                    })
        }

        // Same rule as for the nickname, compared against the cached description.
        if (newAbout.isNotEmpty() && newAbout != MivetixPulse.pulseUser?.description) {
            counter++
            progressBarAbout?.visibility = ProgressBar.VISIBLE
            val descriptionRequestBody = RequestBody.create(MediaType.parse("text/plain"), newAbout)
            Services.pulse(UserService::class.java)
                    .updateField(id, "description", descriptionRequestBody)
                    .enqueue(object : Callback<PulseUser> {
                        override fun onResponse(call: Call<PulseUser>, response: Response<PulseUser>) {
                            progressBarAbout?.visibility = View.INVISIBLE
                            if (response.isSuccessful()) {
                                val pulseUser = MivetixPulse.pulseUser
                                // Only the description is copied, so a nickname update that
                                // finishes at the same time is kept.
                                pulseUser?.description = response.body()?.description
                                MivetixPulse.pulseUser = pulseUser
                                onSuccess()
                            } else {
                                onError(response.message())
                            }
                        }

                        override fun onFailure(call: Call<PulseUser>, t: Throwable) {
                            progressBarAbout?.visibility = View.INVISIBLE
                            onError(t.message)
                        }

                    })
        }

        // Releases the initial count of 1, so the screen closes only after every request started
        // above has succeeded.
        onSuccess()
    }

    private fun refreshView() {
        val pulseUser = MivetixPulse.pulseUser
        progressBarNickname?.visibility = ProgressBar.INVISIBLE
        progressBarAbout?.visibility = ProgressBar.INVISIBLE
        // Null fields on the user are shown as empty text.
        nickname?.text = Editable.Factory.getInstance().newEditable(pulseUser?.nickname ?: "")
        about?.text = Editable.Factory.getInstance().newEditable(pulseUser?.description ?: "")

        memberSince?.text =
            if (isAdded) {
                Editable.Factory.getInstance().newEditable(getString(R.string.sq_member_since, pulseUser?.joinYear ?: ""))
            } else {
                ""
            }
    }

    private fun setupViews(view: View?) {
        // Every lookup is nullable; a missing id leaves its field null, and later ?. calls on it
        // do nothing.
        nickname = view?.findViewById<View>(R.id.nickname) as TextInputEditText?
        about = view?.findViewById<View>(R.id.about) as TextInputEditText?
        memberSince = view?.findViewById<View>(R.id.member_since) as TextView?
        progressBarNickname = view?.findViewById<View>(R.id.progress_bar_nickname) as ProgressBar?
        progressBarAbout = view?.findViewById<View>(R.id.progress_bar_about) as ProgressBar?
        toolbar = view?.findViewById<View>(R.id.toolbar) as Toolbar?
        errorTextView = view?.findViewById<View>(R.id.text_view_error) as TextView?
        errorTextView?.visibility = View.GONE

        // Fetches only when no user is cached yet.
        if (MivetixPulse.pulseUser == null) {
            fetchCurrentUser()
        } else {
            refreshView()
        }

        // The toolbar menu is inflated in both modes, and any of its items triggers onSave.
        toolbar?.inflateMenu(R.menu.sq_pulse_account)
        toolbar?.setOnMenuItemClickListener(this)
    }

    /**
     * Unlike onSave's onError, this also hides both spinners.
     */
    private fun showError(error: String?) {
        errorTextView?.text = error
        errorTextView?.visibility = View.VISIBLE
        progressBarNickname?.visibility = View.INVISIBLE
        progressBarAbout?.visibility = View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // In embedded mode the activity's action bar supplies the title and Up navigation. The
        // cast assumes the host is an AppCompatActivity.
        if (!showsDialog) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            Mivetix.getInstance().displayHomeAsUp(activity, true)
            actionBar?.setTitle(R.string.sq_pulse_account)
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, a plain default dialog without this layout is returned.
        return if (context != null) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.sq_fragment_pulse_account, null)

            setupViews(view)

            AlertDialog.Builder(context!!)
                    .setView(view)
                    .create()

        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_pulse_account, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In dialog mode the dialog already holds the layout, so no view is returned here.
        if (showsDialog) {
            return null
        }

        val view = inflater.inflate(R.layout.sq_fragment_pulse_account, container, false)
        setupViews(view)
        return view
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        onDismissClosure?.run()
    }

    /**
     * The item is not inspected; every click saves.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        Log.d(TAG, "Called on menu item")
        onSave()
        return false
    }

    /**
     * Any options item, whichever one is selected, triggers a save and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        onSave()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses.
        view.hideSoftKeyboard()
    }

    private companion object {
        private val TAG = PulseAccountFragment::class.java.simpleName
    }

}
