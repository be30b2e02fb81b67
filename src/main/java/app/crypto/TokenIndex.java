package app.crypto;

import java.util.List;

/**
 * The wallet's tokens, by card and by id.
 */
public interface TokenIndex {
    List<ReaderState> findAllByKey(CardIdRequest card);

    Maybe<ReaderState> findById(TokenReference token);

    void deleteAllByKey(CardIdRequest card);
}
