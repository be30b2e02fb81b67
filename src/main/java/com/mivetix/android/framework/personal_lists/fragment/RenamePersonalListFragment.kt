/*
 * Bottom sheet that renames one personal list, which is passed in its arguments. The text field
 * starts with the current name. Pressing the submit button, or the keyboard Go action, runs
 * renameList. That method validates the input, dismisses if nothing changed, or disables submit
 * and enqueues the rename call with this fragment as callback. On success, the name from the
 * response goes to the parent fragment through onActivityResult and the sheet closes. On failure,
 * the shared helper reports the error and submit is enabled again.
 */
package com.mivetix.android.framework.personal_lists.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.network.PersonalListServices

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

/** Fragment use to rename a personal list. */
class RenamePersonalListFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, Callback<String> {

    /**
     * Read lazily from the arguments set by newInstance; a missing argument throws on first use.
     */
    private val personalList: PersonalList by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments!!.getSerializable(EXTRA_PERSONAL_LIST) as PersonalList
    }
    private var nameLayout: TextInputLayout? = null
    private var name: TextInputEditText? = null
    private var submit: Button? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit -> renameList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.sq_fragment_rename_personal_list, container, false)

    /**
     * The view references are cleared before super, so a network callback that arrives after the
     * view is gone hits the null-safe calls and changes nothing.
     */
    override fun onDestroyView() {
        name = null
        nameLayout = null
        submit = null
        super.onDestroyView()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            // Go reuses the button's click path, so validation and submission match a tap; it
            // returns false when submit is not bound.
            submit?.performClick() ?: false
        } else {
            false
        }
    }

    // region Network callback

    override fun onFailure(call: Call<String>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
        // Submit is enabled again so the user can retry after a transport failure.
        submit?.isEnabled = true
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful()) {
            // A null body becomes an empty string, which the parent receives as the new name.
            notifyParentFragment(response.body() ?: "")
            dismiss()
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            submit?.isEnabled = true
        }
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nameLayout = view.findViewById(R.id.name_layout)
        name = view.findViewById<TextInputEditText>(R.id.name).apply {
            setOnEditorActionListener(this@RenamePersonalListFragment)
            // Pre-filled with the current name, so submitting it unchanged just dismisses the
            // sheet.
            setText(personalList.name)
        }
        submit = view.findViewById<Button>(R.id.submit).apply {
            setOnClickListener(this@RenamePersonalListFragment)
        }
    }

    private fun renameList() {
        val name = name?.text?.toString()
        when {
            // Null or blank input, for example "   ", only shows an error and sends no request.
            name.isNullOrBlank() -> nameLayout?.error = getString(R.string.sq_wrong_list_name)

            // Same name, do nothing
            name == personalList.name -> dismiss()
            else -> {
                nameLayout?.error = null
                // Submit stays disabled while the call is pending, which blocks duplicate renames;
                // both failure paths enable it again.
                submit?.isEnabled = false
                Services.account(PersonalListServices::class.java)
                    .renamePersonalList(personalList.id, name)
                    .enqueue(this)
            }
        }
    }

    private fun notifyParentFragment(listName: String) {
        // The result is only delivered when this sheet has a parent fragment, using
        // targetRequestCode with RESULT_OK; without a parent the new name is dropped.
        parentFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().apply {
                // The parent reads the new name under EXTRA_PERSONAL_LIST_NAME.
                putExtra(EXTRA_PERSONAL_LIST_NAME, listName)
            }
        )
    }

    companion object {
        /** Extra used to store a [PersonalList]. */
        private const val EXTRA_PERSONAL_LIST = "com.mivetix.android.framework.extra.personal_list"

        /** Extra used to get the new name of the [PersonalList]. */
        const val EXTRA_PERSONAL_LIST_NAME = "com.mivetix.android.framework.extra.personal_list_name"

        /** Creates a new instance of [RenamePersonalListFragment]. */
        fun newInstance(personalList: PersonalList) = RenamePersonalListFragment().apply {
            // The list is stored under the same extra key that the lazy personalList property
            // reads.
            arguments = Bundle().apply {
                putSerializable(EXTRA_PERSONAL_LIST, personalList)
            }
        }
    }
}
