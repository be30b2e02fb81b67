package app.crypto;

import java.util.List;

/**
 * The payment credentials that a payment may use: those of the default token's card, or of a given token's
 * card; and the cached data of a token, dropped.
 */
public interface ItemFeed {
    Try<List<Batch>> fetchItems();

    void cancel(TokenHandle token);

    Try<List<Batch>> fetchItemsFor(TokenHandle token);
}
