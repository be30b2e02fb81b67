/*
 * Item view that pairs an icon and a text from pes_login_view. bind sets the icon from the model's
 * b() as a drawable resource and the text from its a().
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.viewmodel.CodedReference;

public class LoginItemView extends BaseItemView<CodedReference> {

    private ImageView iconView;

    private TextView textView;

    public LoginItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflater.inflate(R.layout.pes_login_view, this, true);
        iconView = view.findViewById(R.id.icon_iv);
        textView = view.findViewById(R.id.text_tv);
    }

    public void bind(final CodedReference viewModel) {
        // There is no -1 check here, unlike DescriptionItemView, so the icon is never hidden and
        // keeps the visibility it was inflated with.
        iconView.setImageResource(viewModel.b());
        textView.setText(viewModel.a());
    }
}
