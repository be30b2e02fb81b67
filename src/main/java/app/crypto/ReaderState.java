package app.crypto;

/**
 * A token of the wallet, as the agent keeps it: its id and the id of its card.
 */
public interface ReaderState {
    TokenReference getBook();

    CardIdRequest getRecordId();
}
