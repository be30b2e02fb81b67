/*
 * Declares no methods or constants, so implementing it adds nothing to write.
 */
package app.crypto;

public interface ComponentMarker {
}
