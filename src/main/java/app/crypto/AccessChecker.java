/*
 * Contract for deciding, as a Try, whether a token may access a stored value.
 */
package app.crypto;

public interface AccessChecker {
    Try<Boolean> checkAccess(StoredValue item, Token2 token);
}
