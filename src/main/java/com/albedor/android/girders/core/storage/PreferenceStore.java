/*
 * Combines string read, write and remove access with a chained boolean Editor whose changes are
 * applied by apply.
 */
package com.albedor.android.girders.core.storage;

public interface PreferenceStore extends ReadableStore, WritableStore {
    interface Editor {
        Editor putBoolean(String key, boolean value);

        void apply();
    }
}
