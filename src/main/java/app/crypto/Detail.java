package app.crypto;

/**
 * The detail a card request names (RequestRouter hands it to the wallet server as the card's id); Transformer's
 * third argument.
 */
public interface Detail {
    String getDetail();
}
