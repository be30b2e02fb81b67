package app.crypto;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet's cards (the object factory's ItemStore), by card id, in the order they were added. No class of the
 * tree is a TokenCard, so no stored form of one is given: the cards are kept in memory.
 */
public class DeviceStoreImpl implements ItemStore {
    private final Map<String, TokenCard> cards = new LinkedHashMap<>();

    public DeviceStoreImpl(Context context) {
    }

    @Override
    public synchronized List<TokenCard> getAll() {
        return new ArrayList<>(cards.values());
    }

    @Override
    public synchronized Maybe<TokenCard> query(CardIdRequest card) {
        return Maybe.ofNullable(cards.get(card.getValue()));
    }

    @Override
    public synchronized void add(TokenCard card) {
        cards.put(card.getCardId().getValue(), card);
    }

    @Override
    public synchronized void remove(TokenCard card) {
        cards.remove(card.getCardId().getValue());
    }
}
