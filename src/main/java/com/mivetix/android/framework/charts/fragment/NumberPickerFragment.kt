/*
 * Shows a dialog that edits one value, built from arguments that one of two newInstance overloads
 * writes; the overload picks integer or float mode. onCreate unpacks the arguments into fields.
 * onCreateDialog inflates the layout for that mode and keeps the picker or text field it finds
 * there. onClick reads them back when the save button is pressed. The view fields are only set
 * between onCreateDialog and onDestroyView.
 */
package com.mivetix.android.framework.charts.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix

/**
 * Dialog that edits one indicator parameter, using a NumberPicker for int values and a text field
 * for float values. The chosen value goes back through saveValue of the ChartSettingsFragment that
 * shows it in its child fragment manager.
 */
class NumberPickerFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set only when the inflated layout has the matching view; otherwise it stays null, and
     * onClick then gets no value from that input.
     */
    private var picker: NumberPicker? = null
    private var editText: EditText? = null

    private var indicatorName: String? = null

    /**
     * For the float overload the int key is absent, so the Bundle default 0 lands here, and the
     * same happens to the float field in int mode.
     */
    private var originalValueInt: Int? = null
    private var originalValueFloat: Float? = null
    /**
     * Used as a string resource id for the dialog title and the field hint.
     */
    private var parameterId: Int? = null
    private var isFloat: Boolean = false

    companion object {

        private const val VALUE_INT = "parameters:value_int"
        private const val VALUE_FLOAT = "parameters:value_float"
        private const val PARAMETER = "parameters:id"
        private const val INDICATOR = "parameters:indicator"
        private const val IS_FLOAT = "parameters:is_float"

        /**
         * Float mode: the dialog uses the text field layout because IS_FLOAT is stored as true.
         */
        fun newInstance(value: Float, parameter: Int, indicator: String): NumberPickerFragment {
            return NumberPickerFragment().apply {
                arguments = Bundle().apply {
                    putFloat(VALUE_FLOAT, value)
                    putBoolean(IS_FLOAT, true)
                    putInt(PARAMETER, parameter)
                    putString(INDICATOR, indicator)
                }
            }
        }

        fun newInstance(value: Int, parameter: Int, indicator: String): NumberPickerFragment {
            return NumberPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(VALUE_INT, value)
                    putBoolean(IS_FLOAT, false)
                    putInt(PARAMETER, parameter)
                    putString(INDICATOR, indicator)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        var valueFloat: Float? = null

        try {
            // Blank or non-numeric text throws NumberFormatException, while a null editText just
            // leaves valueFloat null.
            valueFloat = editText?.text?.toString()?.toFloat()
        } catch (e: NumberFormatException) {
            // not a number: only the picker value can be saved
        }

        // numberPicker value > editText value
        val valueInt = picker?.value
        // The picker wins whenever it exists: a picker at 14 with text "2.5" saves 14. If neither
        // input gives a value, nothing is saved and the dialog stays open.
        val valueToSave: Number? = valueInt ?: valueFloat

        // Only a ChartSettingsFragment parent receives the value; with any other parent the dialog
        // is still dismissed.
        valueToSave?.let {
            (parentFragment as? ChartSettingsFragment)?.saveValue(indicatorName, parameterId, it)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            originalValueInt = arguments.getInt(VALUE_INT)
            originalValueFloat = arguments.getFloat(VALUE_FLOAT)
            parameterId = arguments.getInt(PARAMETER)
            indicatorName = arguments.getString(INDICATOR)
            isFloat = arguments.getBoolean(IS_FLOAT)
        }

        // When an arguments Bundle exists, both fields are non-null because getInt and getFloat
        // fall back to 0, so this only dismisses when no arguments were set.
        if ((originalValueInt == null && !isFloat) || (isFloat && originalValueFloat == null)) {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout follows the mode, and the lookups below allow for views that are missing from
        // either layout.
        val layoutId = if (isFloat) R.layout.sq_edit_text else R.layout.sq_number_picker
        val dialog = LayoutInflater.from(context).inflate(layoutId, null).apply {

            // Uses Fragment.getString; with no parameter id, the title and hint are empty.
            val parameterName = parameterId?.let {
                getString(it)
            } ?: ""

            findViewById<TextInputLayout>(R.id.edit_text_hint)?.hint = parameterName

            findViewById<TextView>(R.id.title)?.apply {
                isSelected = true
                text = parameterName
            }

            picker = findViewById<NumberPicker>(R.id.number_picker)?.apply {
                // Integer parameters are limited to the range 1 to 500.
                minValue = 1
                maxValue = 500
                originalValueInt?.let {
                    value = it
                }
            }

            editText = findViewById<EditText>(R.id.edit_text)?.apply {
                originalValueFloat?.let {
                    // For example, 2.5f shows as "2.5".
                    setText(it.toString())
                }
                // Deferred to a later pass so the cursor lands after the prefilled text.
                post {
                    setSelection(text.length)
                }
            }

            findViewById<MaterialButton>(R.id.button_save)?.setOnClickListener(this@NumberPickerFragment)
        }

        // A Dialog subclass, so the window size can be changed in onCreate once the window exists.
        return object : Dialog(activity, theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                // Wrap the width when two panes are shown
                val window = window
                if (Mivetix.getInstance().hasTwoPanes() && window != null) {
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }.apply {
            // The inflated content is attached at creation, before the dialog is shown.
            setContentView(dialog)
        }
    }

    /**
     * Releases the views so they are not held after the dialog view is gone; a later onClick finds
     * no input and saves nothing.
     */
    override fun onDestroyView() {
        picker = null
        editText = null

        originalValueInt = null
        originalValueFloat = null
        super.onDestroyView()
    }
}
