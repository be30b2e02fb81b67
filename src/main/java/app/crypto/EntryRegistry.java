package app.crypto;

/**
 * Checks a single entry, lists entries as a Maybe and reports whether the registry is ready.
 */
public interface EntryRegistry {

    boolean verify(Entry pass);

    Maybe<Entry> listEntries();

    boolean isReady();
}
