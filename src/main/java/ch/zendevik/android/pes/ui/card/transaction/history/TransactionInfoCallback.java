/*
 * Guava FutureCallback that receives the result of a TransactionInfoViewModel load for one card
 * and applies it to a TransactionHistoryFragment. The fragment, the card model and an optional
 * Action are fixed at construction. Success updates the fragment's list and adapter, passes card
 * data on by product type, and then runs the Action. Failure handling runs in native code.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;

import ch.zendevik.android.pes.ui.card.transaction.view.TransactionInfoViewModel;
import ch.zendevik.android.pes.ui.viewmodel.CardProduct;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class TransactionInfoCallback implements FutureCallback<TransactionInfoViewModel> {

    final TransactionHistoryFragment fragment;
    final CardViewModel cardModel;
    final TransactionHistoryFragment.Action action;

    static {
        System.loadLibrary("mfjava");
    }

    TransactionInfoCallback(TransactionHistoryFragment fragment, CardViewModel cardModel, TransactionHistoryFragment.Action action) {
        this.fragment = fragment;
        this.cardModel = cardModel;
        this.action = action;
    }

    /**
     * Steps run in a fixed order: the fragment's e, then showing the list, then giving the info to
     * the adapter, then the boolean call with true, then the card-product branch, and the Action
     * last, after all view updates.
     */
    @Override
    public void onSuccess(@Nullable TransactionInfoViewModel transactionInfo) {
        fragment.e();
        fragment.recyclerView.setVisibility(View.VISIBLE);
        TransactionHistoryFragment.access$4800(fragment).setTransactionInfo(transactionInfo);
        TransactionHistoryFragment.access$4300(fragment, true);

        // Only the DC_PFCD_CHF product reaches the branch; every other product skips straight to
        // the Action.
        if (cardModel.f() == CardProduct.DC_PFCD_CHF) {
            // A "-" value takes the accessor that receives only the card. Any other value is
            // passed on as the amount, so a value of "12.50" leads to access$4000(fragment,
            // cardModel, "12.50").
            if (transactionInfo.a().equals("-")) {
                TransactionHistoryFragment.access$3800(fragment, cardModel);
            } else {
                TransactionHistoryFragment.access$4000(fragment, cardModel, transactionInfo.a());
            }
        }

        // A null action is allowed and means the success path ends after the view updates.
        if (this.action != null) {
            this.action.execute();
        }
    }

    @Override
    public native void onFailure(Throwable error);
}
