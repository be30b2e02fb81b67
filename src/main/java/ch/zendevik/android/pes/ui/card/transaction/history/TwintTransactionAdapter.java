package ch.zendevik.android.pes.ui.card.transaction.history;

/**
 * Adapter type of the TWINT transaction list, with the callbacks its rows and the fragment use.
 */
public class TwintTransactionAdapter {

    /**
     * Handles a click on a row of the list.
     */
    public interface ClickHandler {
    }

    /**
     * Asked to reload the list.
     */
    public interface RefreshListener {

        void onRefresh();
    }
}
