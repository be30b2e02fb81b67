/*
 * Bottom sheet that asks for a name and creates a personal list through the account service.
 * Tapping submit or pressing the keyboard's Go action runs createList. createList rejects blank
 * names with an inline error; otherwise it disables submit and enqueues the request with this
 * fragment as the callback. On success the returned list is shown through Mivetix and the sheet is
 * dismissed. On a failure or an error response the shared helper handles it and submit is
 * re-enabled for another try.
 */
package com.mivetix.android.framework.personal_lists.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.model.CreatePersonalList
import com.mivetix.android.framework.personal_lists.network.PersonalListServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A [BottomSheetDialogFragment] used to create a [PersonalList] with the specified name.
 */
class CreatePersonalListFragment : BottomSheetDialogFragment(), View.OnClickListener, TextView.OnEditorActionListener, Callback<PersonalList?> {
    private var nameLayout: TextInputLayout? = null
    private var name: TextInputEditText? = null
    private var submit: Button? = null

    /////////////
    // INTERNAL
    /////////////

    private fun createList() {
        // Null when the view is gone or holds no text; isNullOrBlank also rejects names made only
        // of spaces, such as "  ".
        val name = name?.text?.toString()
        if (name.isNullOrBlank()) {
            nameLayout?.error = getString(R.string.sq_wrong_list_name)
            return
        }
        // Clears the error left by an earlier blank attempt before the request is sent.
        nameLayout?.error = null
        // Stays disabled until a callback runs, so a second tap cannot enqueue a duplicate
        // request.
        submit?.isEnabled = false

        val createPersonalList = CreatePersonalList(name)
        Services.account(PersonalListServices::class.java)
            .createPersonalList(createPersonalList).enqueue(this)
    }

    ///////////////////////////
    // VIEW CLICK LISTENER
    ///////////////////////////

    override fun onClick(view: View) {
        if (view.id == R.id.submit) {
            createList()
        }
    }

    //////////////////////
    // FRAGMENT
    //////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_create_personal_list, container, false)
    }

    override fun onDestroyView() {
        // Released before super, so callbacks that arrive after the view is destroyed find nulls
        // and skip their UI updates.
        name = null
        nameLayout = null
        submit = null
        super.onDestroyView()
    }

    ///////////////////////////
    // TEXTVIEW EDITOR ACTION
    ///////////////////////////

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Go action is handled. It goes through performClick, so it reaches onClick and
        // the same validation as a tap. When submit is null the result is false and the event is
        // left to default handling.
        return actionId == EditorInfo.IME_ACTION_GO && submit?.performClick() ?: false
    }

    ///////////////
    // CALLBACKS
    ///////////////

    override fun onFailure(call: Call<PersonalList?>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
        submit?.isEnabled = true
    }

    override fun onResponse(call: Call<PersonalList?>, response: Response<PersonalList?>) {
        if (response.isSuccessful) {
            // A successful response with a null body still dismisses the sheet, just without
            // displaying a list.
            response.body()?.let { Mivetix.getInstance().displayPersonalList(it) }
            dismiss()
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            submit?.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nameLayout = view.findViewById(R.id.name_layout)

        name = view.findViewById<TextInputEditText>(R.id.name).apply {
            setOnEditorActionListener(this@CreatePersonalListFragment)
        }

        submit = view.findViewById<Button>(R.id.submit).apply {
            setOnClickListener(this@CreatePersonalListFragment)
        }
    }

    companion object {
        /**
         * Creates an empty [CreatePersonalListFragment].
         */
        @JvmStatic
        fun newInstance(): CreatePersonalListFragment = CreatePersonalListFragment()
    }
}
