/*
 * Holds a cart Query together with its TokenHolder lines and NamedValue adjustments. The lists are
 * stored and returned as given, without copying, so any change to them is shared between the
 * holder and its callers.
 */
package app.crypto;

import java.util.List;

public class QuoteResult {
    private final Query cart;
    private final List<TokenHolder> lines;
    private final List<NamedValue> adjustments;

    public QuoteResult(Query cart, List<TokenHolder> lines, List<NamedValue> adjustments) {
        this.cart = cart;
        this.lines = lines;
        this.adjustments = adjustments;
    }

    public List<NamedValue> getAdjustments() {
        return adjustments;
    }

    public List<TokenHolder> getLines() {
        return lines;
    }

    public Query getCart() {
        return cart;
    }
}
