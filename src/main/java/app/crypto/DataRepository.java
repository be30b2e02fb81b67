package app.crypto;

import java.util.List;

/**
 * The wallet's cards and tokens and the tokens' credentials, as the agent keeps them.
 */
public interface DataRepository {
    Try<Boolean> isReady();

    Try<Batch> loadAccount(TokenReference token);

    Try<List<TokenCard>> listRecords();

    Try<Integer> countRecords();

    Try<List<ReaderState>> listItems(CardIdRequest card);

    Try<Boolean> isSynced();

    Try<Boolean> hasItem(CardIdRequest card);

    Try<Boolean> saveRecords(TokenReference token, List<Update> updates);

    Try<ReaderState> getRecord(TokenReference token);
}
