package app.crypto;

public interface DeviceRecord {
    Object getCodes();
    Object getKeyCount();
    Object getKeys();
    Object getModel();
    Object getRating();
    Object getTotal();
    Object getUsed();
    Object getVersion();
}
