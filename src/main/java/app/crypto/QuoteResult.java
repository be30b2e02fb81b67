package app.crypto;

import java.util.List;

public class QuoteResult {
    private final OrderRef cart;
    private final List<QuoteLine> lines;
    private final List<Adjustment> adjustments;

    public QuoteResult(OrderRef cart, List<QuoteLine> lines, List<Adjustment> adjustments) {
        this.cart = cart;
        this.lines = lines;
        this.adjustments = adjustments;
    }

    public List<Adjustment> getAdjustments() {
        return adjustments;
    }

    public List<QuoteLine> getLines() {
        return lines;
    }

    public OrderRef getCart() {
        return cart;
    }
}
