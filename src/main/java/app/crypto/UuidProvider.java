package app.crypto;

import java.util.UUID;

/**
 * Saves a Refreshable and creates a UUID for a given TimeSpan.
 */
public interface UuidProvider {
    void save(Refreshable refreshable);

    UUID newId(TimeSpan timeSpan);
}
