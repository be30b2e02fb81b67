package com.mivetix.android.framework.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.trade.mask.TradingMaskField;
import com.mivetix.android.framework.validator.FieldValidator;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

/**
 * This view shows 2 editText separate by a separator (integer part and decimal part).
 * <p>
 * This view also use {@link TradingMaskField} to update it's UI according to the field definition.
 * <p>
 * The same TextWatcher is applied to both internal editText.
 */
public class NumericEditText extends LinearLayout implements TextView.OnEditorActionListener {

    /**
     * Typing either separator in either field removes it and moves focus to the decimal field.
     */
    private static final char[] ALLOWED_SEPARATORS = {'.', ','};

    // <editor-fold desc="Listeners">

    /**
     * This listener allows to notify any external classes that the value has changed.
     */
    public interface OnValueChangeListener {
        void onValueChange(NumericEditText view);
    }
    // </editor-fold>

    // <editor-fold desc="TextWatcher">

    /**
     * Implementation of TextWatcher reacting on user modifications. Changes made by the class itself,
     * by calling {@link #setValue(String)} for example, are skipped.
     *
     * @see #getEditTextValue(EditText, String)
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        // The watcher is shared by both fields, so this skips only the first change seen from
        // either one.
        private boolean firstCall = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (firstCall) {
                firstCall = false;
                if (selfEditing > 0) {
                    selfEditing--;
                }
                return;
            }
            // Each setText issued by setValue fires exactly one afterTextChanged, which is
            // consumed here. Every internal setText must increment selfEditing once, or a later
            // user edit is swallowed.
            if (selfEditing > 0) {
                selfEditing--;
                return;
            }
            if (fieldValidator != null) {
                fieldValidator.resetValidity();
            }

            if (editable == null) {
                return;
            }
            String inputString = editable.toString();

            for (char separator : ALLOWED_SEPARATORS) {
                int separatorIndex = inputString.indexOf(separator);

                if (separatorIndex != -1) {
                    // The delete re-enters afterTextChanged with the separator gone. Validation
                    // and the listener also run in that nested call.
                    editable.delete(separatorIndex, separatorIndex + 1);
                    if (decimalField != null) {
                        decimalField.requestFocus();
                    }
                }
            }

            if (fieldValidator != null) {
                // allowEmpty is true, so empty parts stay empty instead of becoming "0".
                fieldValidator.validate(getValue(true));
            }
            if (virtualEditText != null) {
                // This keeps the value with empty parts replaced by "0". For example, integer "12"
                // with an empty decimal part in a DOUBLE field gives "12.0".
                virtualEditText.setText(getValue(false));
            }

            if (listener != null) {
                listener.onValueChange(NumericEditText.this);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    // </editor-fold>

    private EditText decimalField;
    private OnValueChangeListener listener;
    private EditText integerField;
    private EditText virtualEditText;
    private TradingMaskField field;
    private TextView separator;
    private TextView suffix;
    private FieldValidator fieldValidator;

    /**
     * Counter to track how much times the value has been written by the class and not by the app
     */
    private int selfEditing;

    /*
    * Constructor
    * */

    /**
     * Basic constructor.
     * For programmatic purposes.
     *
     * @param context the {@link Context}
     */
    public NumericEditText(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor, based on the XML tag view.
     * Called when instantiating from an xml resource.
     *
     * @param context the {@link Context} from the resources
     * @param attrs   the {@link AttributeSet} from the res/attrs.xml
     */
    public NumericEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Constructor, based on custom style defined on your application style.
     * Called when instantiating from an xml resource and when a style is specified.
     *
     * @param context      the {@link Context} from the resources
     * @param attrs        the {@link AttributeSet} from the res/attrs.xml
     * @param defStyleAttr the custome style definition
     */
    public NumericEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /*
    * Private methods
    * */

    private String getEditTextValue(EditText editText, String defaultValue) {
        if (defaultValue == null) {
            defaultValue = "";
        }
        if (editText == null) {
            return defaultValue;
        }
        Editable editable = editText.getText();
        if (editable == null) {
            return defaultValue;
        }
        String value = editable.toString();
        // Empty text is treated the same as a missing field.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Initialize the view.
     *
     * @param context the Context
     */
    private void init(Context context) {
        if (context == null) {
            return;
        }

        // This lets the container take focus so onFocusChanged can hand it to integerField.
        setFocusableInTouchMode(true);

        // The inflated fields become direct children. Any id missing from the layout leaves its
        // field null, and every later use checks for null.
        LayoutInflater.from(context).inflate(R.layout.sq_view_numeric_edit_text, this, true);
        decimalField = (EditText) findViewById(R.id.field_decimal);
        integerField = (EditText) findViewById(R.id.field_integer);
        separator = (TextView) findViewById(R.id.field_separator);
        suffix = (TextView) findViewById(R.id.field_suffix);
        virtualEditText = new EditText(context);

        if (decimalField != null) {
            // The decimal field always gets the editor action listener. The integer field gets it
            // only for INT fields in updateValues.
            decimalField.addTextChangedListener(textWatcher);
            decimalField.setHint("00");
            decimalField.setOnEditorActionListener(this);
        }
        if (integerField != null) {
            integerField.addTextChangedListener(textWatcher);
        }
        if (separator != null) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            // The displayed separator follows the default locale, but getValue always joins the
            // parts with '.'.
            separator.setText(String.valueOf(decimalFormatSymbols.getDecimalSeparator()));
        }
    }

    /**
     * Try to request the focus on the next row (the grandParent is the layout containing the row of this element).
     */
    private void requestFocusOnNextRow() {
        // This expects this view to sit in a row inside a list of rows. The row after the parent
        // gets focus, and nothing happens on the last row.
        ViewParent parent = getParent();
        ViewParent grandParent = parent.getParent();

        if (parent instanceof View && grandParent instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) grandParent;
            int position = layout.indexOfChild((View) parent);
            View child = layout.getChildAt(position + 1);

            if (child != null) {
                child.requestFocus();
            }
        }
    }

    private void setValue(String value, char decimalSeparator) {
        // The separator is quoted because '.' is a regex metacharacter. Trailing empty strings are
        // dropped, so "12." gives ["12"] and "." gives []. Anything after a second separator is
        // ignored, so "1.2.3" becomes 1 and 2.
        String[] parts = value.split(Pattern.quote(String.valueOf(decimalSeparator)));
        String integerPart = "";
        String decimalPart = "";

        if (parts.length == 1) {
            integerPart = parts[0];
        } else if (parts.length >= 2) {
            integerPart = parts[0];
            decimalPart = parts[1];
        }

        if (decimalField != null) {
            // The counter goes up before setText because setText fires the watcher synchronously.
            selfEditing++;
            decimalField.setText(decimalPart);
        }
        if (integerField != null) {
            selfEditing++;
            integerField.setText(integerPart);
        }
    }

    /**
     * This method starts by checking if the {@link TradingMaskField} is not null.
     * The view is hidden if this is the case.
     * <p>
     * Then the default value is applied and, depending on the data type of the field, the decimal part
     * and the separator are shown or hidden.
     * <p>
     * Finally, the suffix of the field is shown when defined.
     */
    private void updateValues() {
        if (field == null) {
            setVisibility(GONE);
            return;
        }

        if (field.getDefaultValueNumber() == null) {
            // The string default is used only when there is no numeric default. Either one
            // overwrites what is currently typed.
            setValue(field.getDefaultValue());
        } else {
            setValue(field.getDefaultValueNumber());
        }

        setVisibility(VISIBLE);
        // Any data type other than INT, including null, gets the decimal layout.
        if (TradingMaskField.DataType.INT.equals(field.getDataType())) {
            if (decimalField != null) {
                decimalField.setVisibility(GONE);
            }
            if (integerField != null) {
                integerField.setEnabled(field.isEditable());
                integerField.setInputType(InputType.TYPE_CLASS_NUMBER);
                integerField.setOnEditorActionListener(this);
            }
            if (separator != null) {
                separator.setVisibility(GONE);
            }
        } else {
            if (decimalField != null) {
                int maxDecimalScale = field.getMaxDecimalScale();
                // A scale of 0 falls back to 2 ems, which matches the "00" hint.
                decimalField.setEms(maxDecimalScale == 0 ? 2 : maxDecimalScale);
                decimalField.setEnabled(field.isEditable());
                decimalField.setVisibility(VISIBLE);
            }
            if (integerField != null) {
                integerField.setEnabled(field.isEditable());
                integerField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                integerField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                integerField.setNextFocusForwardId(R.id.field_decimal);
                integerField.setNextFocusRightId(R.id.field_decimal);
            }
            if (separator != null) {
                separator.setVisibility(VISIBLE);
            }
        }

        if (suffix != null) {
            if (!TextUtils.isEmpty(field.getSuffix())) {
                suffix.setText(field.getSuffix());
                suffix.setVisibility(VISIBLE);
            } else {
                suffix.setVisibility(GONE);
            }
        }
    }

    /*
    * Public methods
    * */

    @SuppressWarnings("unused")
    public String getValue(boolean allowEmpty) {
        // For a DOUBLE field with integer "12" and an empty decimal part, this returns "12." when
        // allowEmpty is true and "12.0" when it is false. For other fields only the integer part
        // is returned.
        String defaultValue = allowEmpty ? "" : "0";
        String integerValue = getEditTextValue(integerField, defaultValue);
        if (field != null && TradingMaskField.DataType.DOUBLE.equals(field.getDataType())) {
            String decimalValue = getEditTextValue(decimalField, defaultValue);
            return integerValue + "." + decimalValue;
        } else {
            return integerValue;
        }
    }

    public boolean isValid() {
        // Returns true when no validator is set.
        return fieldValidator == null || fieldValidator.validate(getValue(true));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            requestFocusOnNextRow();
            return true;
        }
        return false;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // This runs on both gain and loss of focus, and in either case focus goes to integerField.
        if (integerField != null) {
            integerField.requestFocus();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner fields change. Input types are restored without looking at the field's
        // data type.
        if (decimalField != null) {
            decimalField.setEnabled(enabled);
            if (enabled) {
                decimalField.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                decimalField.setInputType(InputType.TYPE_NULL);
            }
        }
        if (integerField != null) {
            integerField.setEnabled(enabled);
            if (enabled) {
                integerField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                integerField.setInputType(InputType.TYPE_NULL);
            }
        }
    }

    public void setError(CharSequence error) {
        EditText view = null;
        // Errors go to the decimal field for DOUBLE fields and to the integer field otherwise,
        // including when no field is set.
        if (field == null || TradingMaskField.DataType.INT.equals(field.getDataType())) {
            view = integerField;
        } else {
            view = decimalField;
        }
        if (view != null) {
            view.setError(error);
        }
    }

    public void setField(TradingMaskField field) {
        this.field = field;
        updateValues();
    }

    public void setFieldValidator(FieldValidator fieldValidator) {
        this.fieldValidator = fieldValidator;
    }

    @SuppressWarnings("unused")
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(Double value) {
        if (value != null) {
            // stripTrailingZeros and toPlainString give 1.50 -> "1.5" and 100.0 -> "100" with no
            // exponent. The parts are always split on '.', whatever the locale.
            setValue(BigDecimal.valueOf(value).stripTrailingZeros().toPlainString(), '.');
        }
    }

    public void setValue(String value) {
        if (value != null) {
            // The string must use the locale's separator. Otherwise the whole value goes into the
            // integer part.
            setValue(value, new DecimalFormatSymbols().getDecimalSeparator());
        }
    }
}
