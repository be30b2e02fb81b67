package app.crypto;

import java.util.Set;

/**
 * A card service and its channels: a channel (CardAdapter, over a TlvValue) gives a card's name, state, supported ids,
 * status code and blocks, and transforms a step's data.
 */
public interface CardService {

    interface CardChannel {
        String getDisplayName();

        boolean isEnabled() throws IllegalAccessException, NoSuchMethodException;

        Set<Integer> getSupportedIds();

        int getStatusCode() throws IllegalAccessException, NoSuchMethodException;

        byte[] transform(byte[] stepData);

        byte[] readBlock(int n) throws IllegalAccessException, NoSuchMethodException;
    }
}
