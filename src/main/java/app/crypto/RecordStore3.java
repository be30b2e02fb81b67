/*
 * Declares storage of CacheRow2 lists keyed by filename, with whole-store clearing.
 */
package app.crypto;

import java.util.List;

public interface RecordStore3 {
    List<CacheRow2> loadRecords(String filename);
    void saveRecords(List<CacheRow2> records, String filename);
    void clearRecords();
    void deleteRecords(String filename);
}
