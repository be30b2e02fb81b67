/*
 * Links an object to a counterpart that can be read or replaced.
 */
package app.crypto;

public interface Peered {
    Peered getPeer();

    void setPeer(Peered other);
}
