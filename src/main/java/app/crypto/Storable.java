package app.crypto;

import android.content.ContentValues;

/**
 * A row that can be written to the database.
 */
public interface Storable {

    ContentValues toContentValues();
}
