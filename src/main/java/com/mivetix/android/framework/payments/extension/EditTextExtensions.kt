/*
 * Validates an input field by passing its text through a transformer. A null result, or null text,
 * puts the mandatory-field error on the TextInputLayout and returns null. Otherwise the error is
 * cleared and the value is returned.
 */
package com.mivetix.android.framework.payments.extension

import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R

internal inline fun <T> EditText.validateField(
    errorField: TextInputLayout?,
    transformer: (String) -> T?
): T? {
    val field = text?.let { transformer(it.toString()) }
    if(field == null) {
        errorField?.error = errorField?.resources?.getString(R.string.sq_field_mandatory)
        return null
    } else {
        errorField?.error = null
    }
    return field
}
