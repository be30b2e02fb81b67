/*
 * Subtype of DecompressionException that passes its message and optional cause unchanged to the
 * superclass constructors.
 */
package app.crypto;

@SuppressWarnings("serial")
public class CodecFormatException extends DecompressionException {
    public CodecFormatException(String message) {
        super(message);
    }

    public CodecFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
