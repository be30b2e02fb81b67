package app.crypto;

import java.util.List;

public interface RecordStore3 {
    List<Record> loadRecords(String filename);
    void saveRecords(List<Record> records, String filename);
    void clearRecords();
    void deleteRecords(String filename);
}
