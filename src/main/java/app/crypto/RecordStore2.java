package app.crypto;

import java.util.List;

public interface RecordStore2 {
    void clearAll();
    void deleteByName(String arg0);
    List<CacheRow3> findByName(String arg0);
    void saveAll(List<CacheRow3> arg0, String arg1);
}
