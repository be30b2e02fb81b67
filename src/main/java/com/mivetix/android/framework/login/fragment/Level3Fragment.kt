/*
 * Shows a dialog that asks for a four-character code and hands it to a Level3Callback. newInstance
 * puts the message into the arguments bundle and sets the callback directly on the instance.
 * onViewCreated binds the views and keeps the input and error views in fields, which onDestroyView
 * clears. Tapping submit, or pressing GO on the keyboard, runs the length check. The check either
 * reports the code and dismisses the dialog, or shows the error text.
 */
package com.mivetix.android.framework.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.login.controller.Level3Callback

class Level3Fragment : DialogFragment(), View.OnClickListener {

    private var level3: TextInputEditText? = null
    private var error: TextView? = null
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment that the system
     * re-creates has a null callback and reports nothing.
     */
    private var callback: Level3Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_login_level3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val message = view.findViewById<TextView>(R.id.message)
        val submit = view.findViewById<MaterialButton>(R.id.submit)
        error = view.findViewById(R.id.error)

        val level3 = view.findViewById<TextInputEditText>(R.id.level3)
        // Returning the click result consumes the GO action. Any other action returns false, so
        // the default editor handling still runs.
        level3.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) submit.performClick() else false
        }
        this.level3 = level3

        message.text = arguments?.getString(EXTRA_MESSAGE)
        submit.setOnClickListener(this)
    }

    override fun onDestroyView() {
        error = null
        level3 = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.submit) submitLevel3()
    }

    private fun submitLevel3() {
        val level = level3?.text?.toString() ?: ""

        // Only the length is checked: "12a4" passes and "123" shows the error.
        if (level.length == 4) {
            callback?.onLevel3Provided(level)
            error?.visibility = View.GONE
            dismiss()
        } else {
            error?.setText(R.string.sq_invalid_level3)
            error?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val EXTRA_MESSAGE = "com.mivetix.android.framework.extra.message"

        fun newInstance(message: String, callback: Level3Callback): Level3Fragment {
            val fragment = Level3Fragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_MESSAGE, message)
            fragment.arguments = arguments
            fragment.callback = callback

            return fragment
        }
    }
}
