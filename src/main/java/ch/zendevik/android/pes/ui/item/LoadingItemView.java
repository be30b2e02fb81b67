/*
 * Placeholder item that inflates pes_loading_view into itself. Its bind takes an EmptyReference
 * and changes nothing, so the inflated layout is shown as it is.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.EmptyReference;

public class LoadingItemView extends BaseItemView<EmptyReference> {

    public LoadingItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflater.inflate(R.layout.pes_loading_view, this, true);
    }

    public void bind(final EmptyReference viewModel) {
    }
}
