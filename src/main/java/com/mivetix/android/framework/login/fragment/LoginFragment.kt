/*
 * Runs the login screen. It reads the username and password, passes them to LoginController and
 * reacts to the controller through the LoginController.LoginCallback methods it implements. The
 * controller can ask, through dialogs, for a contract to accept, a client to choose, a level-3
 * code or a password reset. Credentials and the remember-me flag live in
 * SecuredPreferencesCredentialsStorage. That storage is created lazily from the context and shared
 * with the controller. StatusBarManager is bound to the activity once the activity exists, hidden
 * in onResume and shown again in onPause.
 */
package com.mivetix.android.framework.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.fragment.ChangePasswordFragment
import com.mivetix.android.framework.login.adapter.ClientAdapter
import com.mivetix.android.framework.login.controller.ClientsListCallback
import com.mivetix.android.framework.login.controller.ContractCallback
import com.mivetix.android.framework.login.controller.Level3Callback
import com.mivetix.android.framework.login.controller.LoginController
import com.mivetix.android.framework.login.model.Client
import com.mivetix.android.framework.login.utils.SecuredPreferencesCredentialsStorage
import com.mivetix.android.framework.manager.StatusBarManager

class LoginFragment : Fragment(), View.OnClickListener, LoginController.LoginCallback {

    /**
     * Created on first use and needs an attached context. This same instance is passed to
     * LoginController, so both read and write one storage.
     */
    private val credentialsStorage by lazy { SecuredPreferencesCredentialsStorage(context!!) }

    private val loginController by lazy { LoginController(this, credentialsStorage) }

    private val statusBarManager = StatusBarManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialButton>(R.id.login).setOnClickListener(this)
        view.findViewById<TextInputEditText>(R.id.password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) view.findViewById<MaterialButton>(R.id.login).performClick()
            else false
        }
        val rememberMe = view.findViewById<SwitchCompat>(R.id.remember_me)
        // The switch starts from the stored flag, and each toggle writes straight back to storage
        // whether or not a login follows.
        rememberMe.isChecked = credentialsStorage.rememberMe
        view.findViewById<SwitchCompat>(R.id.remember_me).setOnCheckedChangeListener { _, isChecked ->
            credentialsStorage.rememberMe = isChecked
        }
    }

    override fun onDestroyView() {
        statusBarManager.onDestroyView()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.login) attemptLogin()
    }

    private fun attemptLogin() {
        // A blank username or password ends the attempt silently: no error is shown and the
        // loading state is never entered.
        val username = getUsernameValue() ?: return
        val password = getPasswordValue() ?: return

        val error = requireView().findViewById<TextView>(R.id.error)
        error.visibility = View.GONE
        // The login button stays disabled until onLoginError, onLoginSuccessful, a refused contract
        // or a cancelled client list calls toggleLoadingState(false).
        toggleLoadingState(true)

        loginController.login(username, password)
    }

    private fun getUsernameValue(): String? {
        val username = requireView().findViewById<TextInputEditText>(R.id.username)
        val value = "${username.text}"
        return if (value.isBlank()) null else value
    }

    private fun getPasswordValue(): String? {
        val password = requireView().findViewById<TextInputEditText>(R.id.password)
        val value = "${password.text}"
        return if (value.isBlank()) null else value
    }

    private fun toggleLoadingState(loading: Boolean) {
        if (loading) {
            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.login).isEnabled = false
        } else {
            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.login).isEnabled = true
        }
    }

    override fun onLoginError(statusCode: Int, errorMessage: String?) {
        toggleLoadingState(false)

        // A message from the controller always wins. Only when it is null does the status code
        // pick a string: 401 gives the wrong-credentials text, and 440 gives the unknown-error
        // text.
        val text = errorMessage ?: when (statusCode) {
            401 -> getString(R.string.sq_wrong_username_password)
            403 -> getString(R.string.sq_account_blocked)
            else -> getString(R.string.sq_unknown_error)
        }

        val error = requireView().findViewById<TextView>(R.id.error)
        error.text = text
        error.visibility = View.VISIBLE

        // After the message is shown, status 440 also clears the stored credentials, with the same
        // true argument used when the client list is cancelled.
        if (statusCode == 440) {
            credentialsStorage.clearCredentials(true)
        }
    }

    /**
     * Displays the login contract, which the user has to accept
     */
    override fun displayLoginContract(contract: String, callback: ContractCallback) {
        // If the fragment is detached, no dialog is shown, so neither button runs and the loading
        // state stays as it is.
        val context = this.context ?: return
        AlertDialog.Builder(context)
                .setMessage(HtmlCompat.fromHtml(contract))
                .setPositiveButton(R.string.sq_accept) { _, _ -> callback.onContractAccepted() }
                .setNegativeButton(R.string.sq_refuse) { _, _ -> toggleLoadingState(false) }
                .show()
    }

    /**
     * Displays the dialog allowing the user to choose in the accounts list
     */
    override fun displayClientsList(clients: List<Client>, callback: ClientsListCallback) {
        val context = this.context ?: return

        // The theme's list divider is read before the typed array is recycled, then set as the
        // divider of the dialog's list.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val attribute = attributes.getDrawable(0)
        attributes.recycle()


        val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.sq_linked_accounts)
                .setCancelable(false)
                .setAdapter(ClientAdapter(context, clients)) { _, which -> callback.onClientSelected(clients[which]) }
                .setNegativeButton(R.string.sq_cancel) { _, _ ->
                    toggleLoadingState(false)
                    credentialsStorage.clearCredentials(true)
                }
                .create()
                .apply {
                    listView.divider = attribute
                }

        dialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setTitle(R.string.sq_login)
        }
        statusBarManager.onCreateView(activity)
    }

    override fun onResume() {
        super.onResume()

        // Hides the status bar while the login screen is shown
        statusBarManager.hide()

    }

    override fun onPause() {
        // Shows the status bar whenever the screen leaves the foreground, which pairs with hide()
        // in onResume.
        statusBarManager.show()
        super.onPause()
    }

    override fun displayResetPassword() {
        // Reuses the values still in the fields. If either is blank, no dialog is shown and the
        // request is dropped.
        val username = getUsernameValue() ?: return
        val password = getPasswordValue() ?: return
        ChangePasswordFragment.newInstance(username, password).show(childFragmentManager, "reset_password")
    }

    override fun onLoginSuccessful() {
        toggleLoadingState(false)

        val error = requireView().findViewById<TextView>(R.id.error)
        error.visibility = View.GONE

        // Marks the stored session as connected before Mivetix is resumed.
        credentialsStorage.isConnected = true

        Mivetix.getInstance().resume()
    }

    override fun displayLevel3Request(message: String, callback: Level3Callback) {
        // The code dialog is a child DialogFragment, and the callback reaches it through
        // newInstance rather than through the arguments bundle.
        Level3Fragment.newInstance(message, callback).show(childFragmentManager, "login")
    }

    companion object {

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
