package app.crypto;

/**
 * A change to one entry of a schema: the id of the entry and its new link.
 */
public interface Update {

    String getId();

    TokenState getLink();
}
