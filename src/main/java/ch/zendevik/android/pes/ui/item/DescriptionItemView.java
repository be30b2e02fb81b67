/*
 * Item view that shows a description text with an optional icon from pes_description_view. bind
 * sets the text, then shows or hides the icon according to the model's b() value.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.IndexedReference;

public class DescriptionItemView extends BaseItemView<IndexedReference> {

    private TextView descriptionView;

    private ImageView iconView;

    public DescriptionItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflater.inflate(R.layout.pes_description_view, this, true);
        descriptionView = view.findViewById(R.id.description_tv);
        iconView = view.findViewById(R.id.icon_iv);
    }

    public void bind(final IndexedReference viewModel) {
        descriptionView.setText(viewModel.a());
        // A value of -1 means no icon, and GONE removes its space. Any other value is used as a
        // drawable resource id and made VISIBLE again, which a recycled view that was hidden
        // earlier needs.
        if (viewModel.b() == -1) {
            iconView.setVisibility(GONE);
        }
        else {
            iconView.setImageResource(viewModel.b());
            iconView.setVisibility(VISIBLE);
        }
    }
}
