package app.crypto;

/**
 * Told to refresh when a scheduled moment comes.
 */
public interface Refreshable {

    void refresh();
}
