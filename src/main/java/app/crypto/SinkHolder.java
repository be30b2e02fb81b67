/*
 * Contract for types that expose an Account2 through getSink.
 */
package app.crypto;

public interface SinkHolder {
    Account2 getSink();
}
