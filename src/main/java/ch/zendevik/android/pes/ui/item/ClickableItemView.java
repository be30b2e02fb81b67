/*
 * Item view that inflates pes_clickable_layout into itself, and on bind sets its single text view
 * to the model's a() value.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.ReferenceModel;

public class ClickableItemView extends BaseItemView<ReferenceModel> {

    private TextView textView;

    public ClickableItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // With this as the root and attach set to true, the returned view is this item, so text_tv
        // is looked up inside it.
        View view = inflater.inflate(R.layout.pes_clickable_layout, this, true);
        textView = view.findViewById(R.id.text_tv);
    }

    public void bind(final ReferenceModel viewModel) {
        textView.setText(viewModel.a());
    }
}
