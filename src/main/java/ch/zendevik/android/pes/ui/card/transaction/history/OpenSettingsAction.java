/*
 * Action for TransactionHistoryFragment that wraps a TransactionHistoryFragment$1 callback;
 * execute is native and is resolved from mfjava once the class loads.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

public final class OpenSettingsAction implements TransactionHistoryFragment.Action {
    private final TransactionHistoryFragment$1 callback;

    static {
        System.loadLibrary("mfjava");
    }

    public OpenSettingsAction(TransactionHistoryFragment$1 callback) {
        this.callback = callback;
    }

    @Override
    public final native void execute();
}
