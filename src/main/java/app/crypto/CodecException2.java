/*
 * An unchecked exception type that adds no message, cause or fields.
 */
package app.crypto;

public class CodecException2 extends RuntimeException {
}
