package app.crypto;

/**
 * The value of a card session's attribute (CardSession.getAttributes): the attribute is there.
 */
public enum AttributeValue {
    PRESENT
}
