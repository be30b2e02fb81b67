/*
 * Shows a dialog asking for a four-character Level 3 code for a card and delivers it to the parent
 * fragment. newInstance stores the cell and card number in the arguments, and onViewCreated reads
 * both with !!, so the dialog must be created through newInstance. Submitting, by button or by the
 * keyboard's Go action, runs forwardLevel3Code, which validates the entry through getLevel3Code
 * and on success calls the parent's onActivityResult with the target request code and the
 * EXTRA_LEVEL3 extra before dismissing.
 */
package com.mivetix.android.framework.payments.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.HtmlCompat

/** Fragment handling the input of the Level 3 code.  */
class Level3Fragment : DialogFragment(), View.OnClickListener {

    companion object {
        private const val EXTRA_CARD_NUMBER = "com.mivetix.android.framework.extra.card_number"
        private const val EXTRA_CELL = "com.mivetix.android.framework.extra.cell"

        /** Key identifying the extra containing the input Level3 number.  */
        const val EXTRA_LEVEL3 = "com.mivetix.android.framework.extra.level3"

        /**
         * Creates a new instance of [Level3Fragment].
         *
         * @param cell       Cell from which to prompt the code
         * @param cardNumber Number of the card who needs the Level3 code
         *
         * @return a new [Level3Fragment] instance.
         */
        fun newInstance(cell: String, cardNumber: Int): Level3Fragment =
            Level3Fragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_CARD_NUMBER, cardNumber)
                    putString(EXTRA_CELL, cell)
                }
            }
    }

    private var level3: TextInputEditText? = null
    private var level3Layout: TextInputLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_level3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lastFour = arguments!!.getInt(EXTRA_CARD_NUMBER)
        val cell = arguments!!.getString(EXTRA_CELL)

        val submit: MaterialButton = view.findViewById<MaterialButton>(R.id.submit).apply {
            setOnClickListener(this@Level3Fragment)
        }

        level3 = view.findViewById<TextInputEditText>(R.id.level3).apply {
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // performClick returns true when the click listener ran, which marks the Go
                    // action as consumed; other actions fall through to the default handling.
                    EditorInfo.IME_ACTION_GO -> submit.performClick()
                    else -> false
                }
            }
        }
        level3Layout = view.findViewById(R.id.level3_layout)

        view.findViewById<MaterialButton>(R.id.cancel).setOnClickListener(this)

        view.findViewById<TextView>(R.id.message).let {
            @Suppress("DEPRECATION")
            it.text = HtmlCompat.fromHtml(getString(R.string.sq_level3_request, cell, lastFour))
        }
    }

    override fun onDestroyView() {
        // The view fields are cleared so nothing holds the destroyed views; getLevel3Code then
        // returns null.
        level3 = null
        level3Layout = null

        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel -> dismiss()
            R.id.submit -> forwardLevel3Code()
        }
    }

    /**
     * Get the level3 code from the input and validate it.
     *
     * @return the code or null if invalid
     */
    private fun getLevel3Code(): String? {
        level3?.let { entry ->
            val code: String? = entry.text?.let {
                // Only the trimmed length is checked, so any four characters pass: " 1234 " yields
                // "1234", while "123" yields null and sets the mandatory-field error.
                val c = it.trim().toString()
                if (c.length == 4) c else null
            }
            when (code) {
                null -> level3Layout?.run { error = resources?.getString(R.string.sq_field_mandatory) }
                else -> level3Layout?.error = null
            }
            return code
        }
        return null
    }

    /**
     * Forward the level3 code to the caller.
     */
    private fun forwardLevel3Code() {
        // An invalid code leaves the dialog open with the error shown.
        getLevel3Code()?.let {
            val intent = Intent().apply { putExtra(EXTRA_LEVEL3, it) }
            // The result goes to parentFragment, not the target fragment; targetRequestCode is
            // whatever the caller set. With no parent nothing is delivered, though the dialog is
            // still dismissed.
            parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

            dismiss()
        }
    }
}
