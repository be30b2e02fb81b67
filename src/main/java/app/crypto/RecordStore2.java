package app.crypto;

import java.util.List;

public interface RecordStore2 {

    void clearAll();

    List<CacheRow3> findByName(String name);

    void saveAll(List<CacheRow3> rows, String name);

    void deleteByName(String name);
}
