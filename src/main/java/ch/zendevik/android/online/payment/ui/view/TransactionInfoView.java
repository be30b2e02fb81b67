/*
 * A frame layout that shows one transaction's order id, authorized amount and timestamp. Either
 * constructor inflates the layout and caches its three text views, so setTransactionData can fill
 * them at any time after construction from a single response model.
 */
package ch.zendevik.android.online.payment.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.DateFormats;
import ch.zendevik.android.ewallet.scheme.CurrencyCodes;
import ch.zendevik.android.online.payment.model.GetTrxDataResponseModel;

import java.util.Locale;

public class TransactionInfoView extends FrameLayout {

    private TextView orderIdView;
    private TextView amountView;
    private TextView dateView;

    public TransactionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TransactionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children directly to this frame, so the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.transaction_data_layout, this);

        orderIdView = findViewById(R.id.order_id_tv);
        amountView = findViewById(R.id.amount_tv);
        dateView = findViewById(R.id.date_tv);
    }

    public void setTransactionData(GetTrxDataResponseModel transactionData) {
        orderIdView.setText(transactionData.getOrderId());
        // The English locale fixes a dot as the decimal separator, and the amount is rounded to
        // two places, e.g. 12.5 becomes "12.50", after the text CurrencyCodes.a gives for the
        // currency and a space.
        amountView.setText(String.format(new Locale("en"), "%s %.2f",
                CurrencyCodes.a(transactionData.getAmountAuth().getCurrency()),
                transactionData.getAmountAuth().getAmount()));
        // The timestamp is written day first, with a 24-hour clock and seconds, in the pattern
        // handed to DateFormats.a.
        dateView.setText(DateFormats.a(transactionData.getTransactionTimestamp(), "dd.MM.yyyy HH:mm:ss"));
    }
}
