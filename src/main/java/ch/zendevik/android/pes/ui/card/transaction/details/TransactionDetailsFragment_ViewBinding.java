/*
 * Butter Knife binder for TransactionDetailsFragment. Its constructor looks up each view by id in
 * the given source view and writes it straight into the fragment's package-private fields, and it
 * keeps the fragment as its target. The fields must be bound from a view that holds every listed
 * id. Unbinding is done in native code.
 */
package ch.zendevik.android.pes.ui.card.transaction.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class TransactionDetailsFragment_ViewBinding implements Unbinder {

    static {
        System.loadLibrary("mfjava");
    }

    private TransactionDetailsFragment target;

    /**
     * Binding happens entirely in the constructor, so the fragment's fields are usable as soon as
     * this object exists. Every lookup is required, so an id absent from source makes the
     * constructor throw before the remaining fields are set.
     */
    public TransactionDetailsFragment_ViewBinding(TransactionDetailsFragment target, View source) {
        this.target = target;
        // A plain View lookup with no cast. The quoted field name only labels the error message
        // when the id is not found.
        target.cardInfoLayout = Utils.findRequiredView(source, R.id.card_view, "field 'cardInfoLayout'");
        // The AsType lookups also cast the result to TextView and fail with an error naming the
        // field if the view has another type.
        target.exchangeDate = Utils.findRequiredViewAsType(source, R.id.transaction_date_tv, "field 'exchangeDate'", TextView.class);
        target.merchant = Utils.findRequiredViewAsType(source, R.id.transaction_merchant_tv, "field 'merchant'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount_tv, "field 'amount'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.transaction_status_tv, "field 'status'", TextView.class);
        target.creditCardTransactionLayout = Utils.findRequiredView(source, R.id.credit_card_transaction_info_cl,
                "field 'creditCardTransactionLayout'");
        target.exchangeRateDate = Utils.findRequiredViewAsType(source, R.id.exchange_rate_date_tv, "field 'exchangeRateDate'", TextView.class);
        target.exchangeRateDateAmount = Utils.findRequiredViewAsType(source, R.id.exchange_rate_date_amount, "field 'exchangeRateDateAmount'",
                TextView.class);
        target.processingCharges = Utils.findRequiredViewAsType(source, R.id.processing_charges_tv, "field 'processingCharges'", TextView.class);
        target.processingChargesAmount = Utils.findRequiredViewAsType(source, R.id.processing_charges_amount_tv,
                "field 'processingChargesAmount'", TextView.class);
        target.charge = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge'", TextView.class);
        target.chargeAmount = Utils.findRequiredViewAsType(source, R.id.charge_amount_tv, "field 'chargeAmount'", TextView.class);
    }

    @Override
    public native void unbind();
}
