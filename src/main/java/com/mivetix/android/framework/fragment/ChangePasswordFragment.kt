/*
 * A bottom sheet that changes the signed-in user's password using the username and password handed
 * to newInstance. In onCreate it fetches the password requirements with a Basic auth header and
 * shows the returned message in the info view. Submitting first validates the three fields. It
 * then hides the button behind a progress bar and posts the change, with the fragment itself as
 * the callback. On success it shows the server message, opens login followed by account overview,
 * and dismisses. Views are bound in onViewCreated and cleared in onDestroyView, so all UI access
 * goes through safe calls.
 */
package com.mivetix.android.framework.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.ChangePassword
import com.mivetix.android.framework.model.ChangePasswordResult
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.network.TradingServices

import retrofit2.Call as Call
import retrofit2.Callback as Callback
import retrofit2.Response as Response

import okhttp3.Credentials
import okhttp3.ResponseBody

/**
 * Acts as the Callback for the change request only; the requirements request uses its own
 * anonymous callback, so the two responses never share a handler.
 */
class ChangePasswordFragment : BottomSheetDialogFragment(), View.OnClickListener, Callback<ChangePasswordResult> {

    /**
     * View references are nullable because they exist only between onViewCreated and
     * onDestroyView.
     */
    private var confirmPassword: TextInputEditText? = null
    private var confirmPasswordLayout: TextInputLayout? = null
    private var error: TextView? = null
    private var info: TextView? = null
    private var newPassword: TextInputEditText? = null
    private var newPasswordLayout: TextInputLayout? = null
    private var oldPassword: TextInputEditText? = null
    private var oldPasswordLayout: TextInputLayout? = null
    private var progress: ProgressBar? = null
    private var submit: Button? = null
    /**
     * Read on first use; arguments!! throws if the fragment was created without newInstance.
     */
    private val username by lazy {
        arguments!!.getString(EXTRA_USERNAME)
    }
    private val password by lazy {
        arguments!!.getString(EXTRA_PASSWORD)
    }
    /**
     * Built once and reused by both requests; Credentials.basic yields "Basic " plus the Base64 of
     * "username:password".
     */
    private val basicAuth by lazy {
        Credentials.basic(username, password)
    }

    /**
     * Parses the 400/403 error body into ChangePasswordResult; a missing or blank message hides
     * the error view instead of leaving earlier text visible.
     */
    private fun displayError(body: ResponseBody) {
        val result = NetworkRequestHelper.getInstance().convertResponse(body, ChangePasswordResult::class.java)

        val message = result?.message

        error?.apply {
            if (!message.isNullOrBlank()) {
                text = message
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Clears all previous field errors, then stops at the first failing check and focuses that
     * field. Example: old "a", new "abc", confirm "abd" passes the blank checks and fails the
     * mismatch check.
     */
    private fun isFormValid(): Boolean {
        confirmPasswordLayout?.error = null
        newPasswordLayout?.error = null
        oldPasswordLayout?.error = null
        val oldPassword = oldPassword?.text?.toString()
        // isNullOrBlank treats whitespace-only input such as "   " as empty.
        if (oldPassword.isNullOrBlank()) {
            this.oldPassword?.requestFocus()
            oldPasswordLayout?.error = getString(R.string.sq_old_password_empty)
            return false
        }
        val newPassword = newPassword?.text?.toString()
        if (newPassword.isNullOrBlank()) {
            this.newPassword?.requestFocus()
            newPasswordLayout?.error = getString(R.string.sq_new_password_empty)
            return false
        }
        val confirmPassword = confirmPassword?.text?.toString()
        if (confirmPassword.isNullOrBlank()) {
            this.confirmPassword?.requestFocus()
            confirmPasswordLayout?.error = getString(R.string.sq_confirm_password_empty)
            return false
        }
        // The mismatch error is placed on the new-password field, not the confirm field.
        if (newPassword != confirmPassword) {
            this.newPassword?.requestFocus()
            newPasswordLayout?.error = getString(R.string.sq_new_password_mismatch)
            return false
        }
        return true
    }

    private fun submitChangePassword(changePassword: ChangePassword) {
        // The button becomes INVISIBLE rather than GONE, so the layout keeps its space; onResponse
        // or onFailure restores it, which blocks repeat taps while a request is in flight.
        progress?.visibility = View.VISIBLE
        submit?.visibility = View.INVISIBLE
        // enqueue() sends the call with this fragment as callback
        Services.account(TradingServices::class.java).changePassword(basicAuth, username, changePassword).enqueue(this)
    }

    override fun onClick(view: View) {
        // Only the submit button is handled, and validation must pass before any request is built.
        if (view.id == R.id.submit && isFormValid()) {
            // The passwords are sent exactly as typed, without trimming.
            submitChangePassword(ChangePassword(oldPassword?.text.toString(), newPassword?.text.toString()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts before the view exists; if the reply arrives before onViewCreated, info is still
        // null and the message is dropped.
        Services.account(TradingServices::class.java).getPasswordRequirements(basicAuth).enqueue(object : Callback<ChangePasswordResult> {
            override fun onFailure(call: Call<ChangePasswordResult>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<ChangePasswordResult>, response: Response<ChangePasswordResult>) {
                // isSuccessful(): successful response, body(): response body
                if (response.isSuccessful()) {
                    val result = response.body()

                    val message = result?.message

                    info?.apply {
                        if (!message.isNullOrBlank()) {
                            text = message
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                } else {
                    // Non-success replies go to the shared handler together with this anonymous
                    // callback.
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_change_password, container, false)

    /**
     * Releases the views so the fragment holds no view after teardown; later callbacks then find
     * null references and skip the UI updates.
     */
    override fun onDestroyView() {
        confirmPassword = null
        confirmPasswordLayout = null
        info = null
        error = null
        newPassword = null
        newPasswordLayout = null
        oldPassword = null
        oldPasswordLayout = null
        progress = null
        submit = null
        super.onDestroyView()
    }

    /**
     * Restores the button so the user can retry after a network failure.
     */
    override fun onFailure(call: Call<ChangePasswordResult>, t: Throwable) {
        progress?.visibility = View.GONE
        submit?.visibility = View.VISIBLE
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<ChangePasswordResult>, response: Response<ChangePasswordResult>) {
        progress?.visibility = View.GONE
        submit?.visibility = View.VISIBLE
        // isSuccessful(), body(), code(): status code, errorBody()
        when {
            response.isSuccessful() -> {
                // The toast is shown only while a context is attached and the message is
                // non-blank.
                context?.let { context ->
                    response.body()?.apply {
                        message?.apply {
                            if (isNotBlank()) Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Opens login with a continuation that shows the account overview, then closes
                // this sheet.
                Mivetix.getInstance().displayLogin {
                    Mivetix.getInstance().displayAccountOverview()
                }
                dismiss()
            }
            // 400 and 403 are shown inline as form errors; any other failing code goes to the
            // common handler.
            response.code() == 400 || response.code() == 403 -> response.errorBody()?.apply { displayError(this) }
            else -> NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        confirmPassword = view.findViewById(R.id.confirm_password)
        confirmPasswordLayout = view.findViewById(R.id.confirm_password_layout)
        error = view.findViewById(R.id.error)
        info = view.findViewById(R.id.info)
        newPassword = view.findViewById(R.id.new_password)
        newPasswordLayout = view.findViewById(R.id.new_password_layout)
        oldPassword = view.findViewById(R.id.old_password)
        oldPasswordLayout = view.findViewById(R.id.old_password_layout)
        progress = view.findViewById(R.id.progress)
        submit = view.findViewById(R.id.submit)

        // The Done key on the last field runs the same path as tapping submit; it returns false
        // when submit is missing or the action isn't Done, so other actions are not consumed.
        confirmPassword?.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE && submit?.performClick() ?: false
        }
        submit?.setOnClickListener(this)
    }

    companion object {

        private const val EXTRA_PASSWORD = "com.mivetix.android.framework.extra.password"

        private const val EXTRA_USERNAME = "com.mivetix.android.framework.extra.username"

        @JvmStatic
        fun newInstance(username: String, password: String): ChangePasswordFragment {
            // This is the only place arguments are set, under the same keys that the lazy
            // properties read.
            return ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PASSWORD, password)
                    putString(EXTRA_USERNAME, username)
                }
            }
        }
    }
}
