package ch.zendevik.android.ewallet.core.repository;

/**
 * Holds the transaction history of the wallet's cards.
 */
public class HistoryRepository {
}
