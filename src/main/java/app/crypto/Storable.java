package app.crypto;

public interface Storable {
    ContentValues toContentValues();
}
