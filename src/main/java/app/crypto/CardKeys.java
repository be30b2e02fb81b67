package app.crypto;

/**
 * The two keys of a card command, as digits.
 */
public interface CardKeys {

    char[] getKeyA();

    char[] getKeyB();
}
