package app.crypto;

import java.util.List;

/**
 * One device of a record: its model and version, its quota (total and used), its codes and rating, and its key set
 * (key and payload hex).
 */
public class DeviceRecord {
    private final String model;
    private final String version;
    private final int total;
    private final int used;
    private final List<String> codes;
    private final int rating;
    private final String keys;
    private final String keyCount;

    public DeviceRecord(String model, String version, int total, int used, List<String> codes, int rating,
            String keys, String keyCount) {
        this.model = model;
        this.version = version;
        this.total = total;
        this.used = used;
        this.codes = codes;
        this.rating = rating;
        this.keys = keys;
        this.keyCount = keyCount;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public int getTotal() {
        return total;
    }

    public int getUsed() {
        return used;
    }

    public List<String> getCodes() {
        return codes;
    }

    public int getRating() {
        return rating;
    }

    public String getKeys() {
        return keys;
    }

    public String getKeyCount() {
        return keyCount;
    }
}
