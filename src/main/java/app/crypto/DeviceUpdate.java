package app.crypto;

public interface DeviceUpdate {
}
