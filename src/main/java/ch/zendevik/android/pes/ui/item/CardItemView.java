/*
 * Card list item whose layout resource is chosen by the caller. bind hands most of the binding to
 * CardViewBinder.a and then shows an add icon only for cards whose status is TOKENIZABLE.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.card.binding.CardViewBinder;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.TokenStatus;

public class CardItemView extends BaseItemView<CardViewModel> {

    private ImageView iconView;

    private int layoutRes;

    public CardItemView(Context context, int layoutRes) {
        super(context);
        // layoutRes has to be assigned before initViews inflates it. If that layout lacks icon_iv,
        // iconView stays null and bind throws a NullPointerException.
        this.layoutRes = layoutRes;
        initViews();
    }

    private void initViews() {
        View view = inflater.inflate(layoutRes, this, true);
        iconView = view.findViewById(R.id.icon_iv);
    }

    public void bind(final CardViewModel viewModel) {
        CardViewBinder.a(this, viewModel);

        // Both branches set visibility, so a recycled view that once showed the icon hides it
        // again for other statuses.
        if (viewModel.e() == TokenStatus.TOKENIZABLE) {
            iconView.setImageResource(R.drawable.add_item);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }
}
