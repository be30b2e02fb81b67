/*
 * Implements the storage PreferenceStore over one named SharedPreferences file in private mode.
 * Every single-value put or remove opens its own editor and commits synchronously, while edit()
 * returns a wrapper whose batched changes are written only when apply() is called, asynchronously.
 * Readers return the given default when a key is absent.
 */
package com.albedor.android.girders.core.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore implements com.albedor.android.girders.core.storage.PreferenceStore
{
    private final Context context;

    private final String name;

    public PreferenceStore(final Context context, final String name)
    {
        this.context = context;
        this.name = name;
    }

    public int getInt(final String key, final int def)
    {
        return getPreferences().getInt(key, def);
    }

    public long getLong(final String key, final long def)
    {
        return getPreferences().getLong(key, def);
    }

    /**
     * Fetched anew on each access rather than held in a field; MODE_PRIVATE limits the file to
     * this app.
     */
    protected SharedPreferences getPreferences()
    {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(final String key, final String def)
    {
        return getPreferences().getString(key, def);
    }

    @Override
    public void remove(final String key)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.remove(key);
        // commit finishes the write before returning, so the removal is persisted when this method
        // ends; removeKey does the same.
        editor.commit();

    }

    public boolean getBoolean(final String key, final boolean def)
    {
        return getPreferences().getBoolean(key, def);
    }


    /**
     * Batched edits are lost unless apply() is called on the returned editor; only putBoolean can
     * be batched through it.
     */
    public com.albedor.android.girders.core.storage.PreferenceStore.Editor edit()
    {
        final SharedPreferences.Editor e = getPreferences().edit();
        return new PreferenceEditor(e);
    }

    public void removeKey(final String key)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.remove(key);

        editor.commit();
    }

    public void putInt(final String key, final int value)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.putInt(key, value);

        editor.commit();
    }

    public void putLong(final String key, final long value)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.putLong(key, value);

        editor.commit();
    }

    @Override
    public void putString(final String key, final String value)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.putString(key, value);

        editor.commit();
    }

    public void putBoolean(final String key, final boolean value)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();

        editor.putBoolean(key, value);

        editor.commit();
    }


    /**
     * Adapts a SharedPreferences.Editor to the store's Editor interface; putBoolean returns this
     * so calls can be chained before apply.
     */
    private static class PreferenceEditor implements com.albedor.android.girders.core.storage.PreferenceStore.Editor
    {
        private final SharedPreferences.Editor editor;

        public PreferenceEditor(final SharedPreferences.Editor editor)
        {
            this.editor = editor;
        }

        @Override
        public com.albedor.android.girders.core.storage.PreferenceStore.Editor putBoolean(final String key, final boolean value)
        {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public void apply()
        {
            // apply updates memory at once and writes to disk in the background, unlike the commit
            // used by the single-value methods.
            editor.apply();
        }
    }

}
