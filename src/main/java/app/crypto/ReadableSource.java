/*
 * Combines StreamSource and Resolver and adds reading the next object.
 */
package app.crypto;

import java.io.IOException;

public interface ReadableSource extends StreamSource, Resolver {
	Resolver readObject() throws IOException;
}
