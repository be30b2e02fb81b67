package app.crypto;

public interface DeviceStore {
}
