package app.crypto;

import java.util.List;

/**
 * A stored record: its key and name, its size and rank, and the device records it holds.
 */
public class RecordEntry {
    private final String key;
    private final String name;
    private final int size;
    private final int rank;
    private List<DeviceRecord> items;

    public RecordEntry(String key, String name, int size, int rank, List<DeviceRecord> items) {
        this.key = key;
        this.name = name;
        this.size = size;
        this.rank = rank;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getRank() {
        return rank;
    }

    public List<DeviceRecord> getItems() {
        return items;
    }

    public void setItems(List<DeviceRecord> items) {
        this.items = items;
    }
}
