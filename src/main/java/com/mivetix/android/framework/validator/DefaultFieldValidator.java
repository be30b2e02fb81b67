/*
 * Checks text typed for a trading mask field and reports the first failure as an error on a bound
 * EditText. validate runs the empty check, then the minimum, then the maximum, then the step
 * increments, and stops at the first check that fails, so at most one message is set per call.
 * Messages need a Context, which comes only from the EditText given to setEditText; without one
 * the same checks run silently. The field comes from the constructor or setField, and a null field
 * passes every check.
 */
package com.mivetix.android.framework.validator;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.trade.mask.TradingMaskField;
import com.mivetix.android.framework.model.trade.mask.TradingMaskStep;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DefaultFieldValidator implements FieldValidator {

    private TradingMaskField field;
    private EditText editText;

    public DefaultFieldValidator(TradingMaskField field) {
        this.field = field;
    }

    /**
     * A lone "." counts as empty, so a decimal point typed before any digit is treated like no
     * input.
     */
    private boolean isEmptyValue(String value){
        return value == null || value.isEmpty() || ".".equals(value);
    }

    /**
     * Dividing to scale 0 with RoundingMode.UNNECESSARY throws when the quotient is not whole: 1.5
     * / 0.5 = 3 passes, 1.2 / 0.5 = 2.4 throws and returns false. BigDecimal.valueOf uses the
     * double's shortest decimal form, so 0.3 / 0.1 gives exactly 3. A zero base accepts any value.
     */
    static boolean isMultipleOf(double value, double base) {
        if(base == 0){
            return true;
        }
        try {
            BigDecimal.valueOf(value).divide(BigDecimal.valueOf(base), 0, RoundingMode.UNNECESSARY);
            return true;
        } catch (ArithmeticException ex) {
            return false;
        }
    }

    /**
     * The && short-circuits, so once the minimum fails the maximum is not checked and its message
     * cannot replace the minimum's.
     */
    private boolean validateMinMax(Context context, double parsedValue){
        return (validateMin(context, parsedValue) &&
                        validateMax(context, parsedValue));
    }

    @Override
    public void resetValidity() {
        setErrorMessage(null);
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * A null or empty message clears the error icon and text on the EditText.
     */
    void setErrorMessage(String message) {
        if(editText == null){
            return;
        }
        if(message == null || message.isEmpty()){
            editText.setError(null);
        } else {
            editText.setError(message);
        }
    }

    @Override
    public void setField(TradingMaskField field) {
        this.field = field;
    }

    @Override
    public boolean validate(String value) {
        // Every message lookup needs this Context, so with no EditText the checks only return true
        // or false.
        Context context = editText != null ? editText.getContext() : null;

        if(!validateEmpty(context, value)){
            return false;
        }
        // An empty value that the field allows passes here, before parsing; an empty value it
        // forbids has already failed in validateEmpty.
        if(field != null && field.canEmpty() && isEmptyValue(value)){
            return true;
        }

        // Text that Double.valueOf rejects is logged and then checked as 0, so with a minimum of 1
        // an input of "abc" fails the minimum check.
        double parsedValue = 0d;
        if (value != null) {
            try {
                parsedValue = Double.valueOf(value);
            } catch (NumberFormatException ex) {
                Log.w("DefaultFieldValidator", value + " cannot be parsed into a double");
            }
        }

        if (!validateMinMax(context, parsedValue)) {
            return false;
        }
        return validateStepRanges(context, parsedValue);
    }

    boolean validateEmpty(Context context, String value) {
        if(field == null) {
            return true;
        }

        if(isEmptyValue(value)){
            if(!field.canEmpty() && context != null) {
                setErrorMessage(context.getString(R.string.sq_error_empty_field));
            }

            // The result for an empty value is just whether the field allows empty input.
            return field.canEmpty();
        }

        return true;
    }

    boolean validateMax(Context context, double parsedValue) {
        // A negative maximum means no upper bound. The minimum has no such sentinel.
        if(field == null || field.getMax() < 0D){
            // always valid
            return true;
        }
        String formatted = field.getFormattedMax();
        if(formatted == null || formatted.isEmpty()){
            // Without a formatted bound, the raw double is shown, so a maximum of 100 appears as
            // "100.0".
            formatted = String.valueOf(field.getMax());
        }

        // With a maximum of 100, an inclusive bound accepts 100 and an exclusive one rejects it
        // with "<".
        if(field.isInclusiveMax()) {
            if (parsedValue > field.getMax()) {
                if(context != null) {
                    setErrorMessage(context.getString(R.string.sq_error_out_of_range, "<=", formatted));
                }
                return false;
            }
        } else {
            if(parsedValue >= field.getMax()) {
                if(context != null) {
                    setErrorMessage(context.getString(R.string.sq_error_out_of_range, "<", formatted));
                }
                return false;
            }
        }

        return true;
    }

    boolean validateMin(Context context, double parsedValue) {
        if(field == null){
            return true;
        }

        String formatted = field.getFormattedMin();
        if(formatted == null || formatted.isEmpty()){
            formatted = String.valueOf(field.getMin());
        }

        if(field.isInclusiveMin()) {
            if (parsedValue < field.getMin()) {
                if(context != null) {
                    setErrorMessage(context.getString(R.string.sq_error_out_of_range, ">=", formatted));
                }
                return false;
            }
        } else {
            // For an exclusive minimum, a value equal to the bound fails, so a minimum of 0
            // rejects 0 with ">".
            if(parsedValue <= field.getMin()) {
                if(context != null) {
                    setErrorMessage(context.getString(R.string.sq_error_out_of_range, ">", formatted));
                }
                return false;
            }
        }

        return true;
    }

    boolean validateStepRanges(Context context, double parsedValue){
        if(field == null){
            return true;
        }
        // Each step covers the range [from, to), and a negative from or to leaves that end open.
        // Every step whose range holds the value must divide it, and the first one that does not
        // ends the loop.
        for (TradingMaskStep step : field.getSteps()) {
            if((step.getFrom() < 0 || parsedValue >= step.getFrom())
                    && (step.getTo() < 0 || parsedValue < step.getTo())){
                if(!isMultipleOf(parsedValue, step.getRounding())){
                    // toPlainString keeps the increment in the message free of exponent notation.
                    String formatted = BigDecimal.valueOf(step.getRounding())
                            .toPlainString();

                    if(context != null) {
                        setErrorMessage(context.getString(
                                R.string.sq_error_wrong_increment, formatted));
                    }
                    return false;
                }
            }
        }

        return true;
    }
}
