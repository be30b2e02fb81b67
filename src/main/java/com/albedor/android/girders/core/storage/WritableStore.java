/*
 * Write side of a key-value store: stores a string under a key or removes that key.
 */
package com.albedor.android.girders.core.storage;

public interface WritableStore {
    void remove(String key);

    void putString(String key, String value);
}
