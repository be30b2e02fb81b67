/*
 * Contract for checking a field's text against a TradingMaskField and showing errors on an
 * EditText.
 */
package com.mivetix.android.framework.validator;

import android.widget.EditText;

import com.mivetix.android.framework.model.trade.mask.TradingMaskField;

public interface FieldValidator {

    void resetValidity();

    void setEditText(EditText editText);

    void setField(TradingMaskField field);

    boolean validate(String value);

}
