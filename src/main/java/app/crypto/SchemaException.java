/*
 * Defines a DecompressionException subtype whose only state is the message passed to its parent.
 */
package app.crypto;

public class SchemaException extends DecompressionException {
    public SchemaException(String message) {
        super(message);
    }
}
