package app.crypto;

/**
 * Something that can be run once to clear what it holds.
 */
public interface Runner {

    void execute();
}
