package app.crypto;

public interface DeviceStatus {
}
