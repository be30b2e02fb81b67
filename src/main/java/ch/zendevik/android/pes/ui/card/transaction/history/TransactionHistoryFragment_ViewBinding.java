/*
 * Butter Knife binder for TransactionHistoryFragment. Its constructor finds each view by id in the
 * source view and writes it into the fragment's package-private fields, casting it to
 * SwipeRefreshLayout, ImageButton, ConstraintLayout, RecyclerView or TextView where the field
 * needs that type. Unbinding runs in native code.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {

    static {
        System.loadLibrary("mfjava");
    }

    private TransactionHistoryFragment target;

    /**
     * Every lookup is required, so an id absent from source, or a view of the wrong type for an
     * AsType lookup, throws with the quoted field name before the later fields are assigned.
     */
    public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils
                .findRequiredViewAsType(source, R.id.ewallet_transactions_swipe_refresh_layout, "field 'swipeRefreshLayout'",
                        SwipeRefreshLayout.class);
        // The card-info and error containers are looked up as plain Views, with no cast.
        target.cardInfoLayout = Utils.findRequiredView(source, R.id.card_info, "field 'cardInfoLayout'");
        target.settingsButton = Utils.findRequiredViewAsType(source, R.id.ewallet_transaction_settings, "field 'settingsButton'",
                ImageButton.class);
        target.debitCardInfo = Utils.findRequiredViewAsType(source, R.id.debit_card_info, "field 'debitCardInfo'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ewallet_transactions_list, "field 'recyclerView'",
                RecyclerView.class);
        target.errorView = Utils.findRequiredView(source, R.id.ewallet_transaction_error_view, "field 'errorView'");
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTextView'", TextView.class);
    }

    @Override
    public native void unbind();
}
