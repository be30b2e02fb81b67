/*
 * Section header item that inflates pes_section_layout into itself and on bind sets
 * section_title_tv to the model's a() value. The title is its only bound data, so rebinding a
 * recycled view replaces everything it shows.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.NameReference;

public class SectionItemView extends BaseItemView<NameReference> {

    private TextView titleView;

    public SectionItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflater.inflate(R.layout.pes_section_layout, this, true);
        titleView = view.findViewById(R.id.section_title_tv);
    }

    public void bind(final NameReference viewModel) {
        titleView.setText(viewModel.a());
    }
}
