package app.crypto;

import java.util.List;

/**
 * Stores the device records of each record, under the record's name.
 */
public interface ItemDao {

    void insertAll(List<DeviceRecord> items, String name);

    List<DeviceRecord> findAll(String name);

    void delete(String name);

    void deleteAll();
}
