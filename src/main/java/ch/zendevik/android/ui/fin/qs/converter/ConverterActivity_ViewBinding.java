/*
 * ButterKnife binding for ConverterActivity. When constructed, it looks up six views in source by
 * id and writes them into the activity's package-private fields, in order. unbind is native. Every
 * lookup is required, so a layout missing any of the ids makes the constructor throw
 * IllegalStateException quoting that field, with the fields before it already assigned.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class ConverterActivity_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }

    private ConverterActivity target;

    public ConverterActivity_ViewBinding(ConverterActivity target, View source) {
        this.target = target;
        // The AsType variants also check the view's class, so the input must be an EditText and
        // convertedValueView must be a TextView. The other four are accepted as plain View.
        target.amountInputView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.converter_input_value, "field 'amountInputView'", EditText.class);
        target.sellingPriceView = butterknife.internal.Utils.findRequiredView(source, R.id.selling_price_element, "field 'sellingPriceView'");
        target.footnoteView = butterknife.internal.Utils.findRequiredView(source, R.id.footnote, "field 'footnoteView'");
        target.inputCurrencySelectView = butterknife.internal.Utils.findRequiredView(source, R.id.input_currency_select, "field 'inputCurrencySelectView'");
        target.convertedCurrencySelectView = butterknife.internal.Utils.findRequiredView(source, R.id.converted_currency_select, "field 'convertedCurrencySelectView'");
        target.convertedValueView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.converted_amount, "field 'convertedValueView'", TextView.class);
    }

    @Override
    public native void unbind();
}
