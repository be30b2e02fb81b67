package app.crypto;

/**
 * An entry of a card profile's Policy: a name and the hex parts of a key, which ReflectiveCardSession reads through
 * getters under hidden names, so none is written here.
 */
public class CardEntry {
}
