/*
 * Item view for a TokenReference. It inflates pes_error_view into itself and caches the error_tv
 * text view, and unlike the other item views it declares no bind method.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.TokenReference;

public class ErrorItemView extends BaseItemView<TokenReference> {

    private TextView errorView;

    public ErrorItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflater.inflate(R.layout.pes_error_view, this, true);

        errorView = view.findViewById(R.id.error_tv);
    }
}
