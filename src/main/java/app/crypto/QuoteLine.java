package app.crypto;

/**
 * One priced line of a quote.
 */
public interface QuoteLine {
}
