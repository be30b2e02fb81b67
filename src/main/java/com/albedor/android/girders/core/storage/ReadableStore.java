/*
 * Read side of a key-value store: a single string lookup that takes a fallback value.
 */
package com.albedor.android.girders.core.storage;

public interface ReadableStore {
    String getString(String key, String defValue);
}
