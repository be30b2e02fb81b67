package app.crypto;

/**
 * A change (discount or charge) applied to a quote.
 */
public interface Adjustment {
}
