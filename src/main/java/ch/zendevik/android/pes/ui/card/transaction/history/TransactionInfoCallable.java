/*
 * Deferred task that captures a fragment, a CardViewModel and a card scheme at construction; the
 * native call runs only when whoever holds the task invokes it.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

import com.albedor.ewallet.models.response.EWCardSchemeEnum;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so callers receive Object and must cast the result.
 */
public final class TransactionInfoCallable implements Callable {
    private final TransactionHistoryFragment fragment;
    private final CardViewModel model;
    private final EWCardSchemeEnum scheme;

    static {
        System.loadLibrary("mfjava");
    }

    public TransactionInfoCallable(TransactionHistoryFragment fragment, CardViewModel model, EWCardSchemeEnum scheme) {
        this.fragment = fragment;
        this.model = model;
        this.scheme = scheme;
    }

    @Override
    public final native Object call();
}
