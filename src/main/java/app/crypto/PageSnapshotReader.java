/*
 * Joins StreamSource and Resolver, adding an IOException-throwing readObject that yields a
 * Resolver.
 */
package app.crypto;

import java.io.IOException;

public interface PageSnapshotReader extends StreamSource, Resolver {
    Resolver readObject() throws IOException;
}
