package app.crypto;

import java.util.List;

/**
 * The wallet's cards.
 */
public interface ItemStore {
    List<TokenCard> getAll();

    Maybe<TokenCard> query(CardIdRequest card);

    void add(TokenCard card);

    void remove(TokenCard card);
}
