/*
 * Empty marker interface that declares no members or behaviour.
 */
package app.crypto;

public interface CipherParameters {
}
