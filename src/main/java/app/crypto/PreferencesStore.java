/*
 * Keeps a single StoredValue string in Android SharedPreferences. Save, load, remove and clear
 * each work through an editor and return the result of commit. The static block decodes the two
 * static strings once, when the class loads.
 */
package app.crypto;

import android.content.SharedPreferences;

public class PreferencesStore implements FormatSet {
    /**
     * Public and mutable; it holds decoded text only after the static block has run.
     */
    public static String prefKey = "";
    private static String cachedSecret = "";
    private final SharedPreferences prefs;

    static {
        prefKey = StringTable.decode(prefKey, (char) 5, (char) 4);
        cachedSecret = StringTable.decode(cachedSecret, (char) 245, (char) 3);
    }

    public PreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Boolean saveItem(StoredValue item) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringTable.decode("", (char) 181, (char) 145, (char) 3), item.getValue());
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    @Override
    public Maybe<StoredValue> loadItem() {
        // A missing key yields the null default, so the result is an empty Maybe rather than a
        // StoredValue.
        return Maybe.ofNullable(prefs.getString(StringTable.decode("", (char) 165, (char) 5), null))
                .map(StoredValue::new);
    }

    @Override
    public Boolean removeItem() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(StringTable.decode("", (char) 229, (char) 0));
        return editor.commit();
    }

    @Override
    public Boolean clearAll() {
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in this preferences file, not only the stored item.
        editor.clear();
        return editor.commit();
    }
}
