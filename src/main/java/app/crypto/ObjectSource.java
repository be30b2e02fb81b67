/*
 * Joins a stream source with a resolver and adds readObject, which returns a Resolver and may
 * throw IOException.
 */
package app.crypto;

import java.io.IOException;

public interface ObjectSource extends StreamSource, Resolver {

    public Resolver readObject () throws IOException;

}
