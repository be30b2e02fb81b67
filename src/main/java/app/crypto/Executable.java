package app.crypto;

/**
 * Something that can be run once to clear what it holds.
 */
public interface Executable {

    void execute();
}
