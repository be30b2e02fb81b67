package app.crypto;

public interface DeviceStateProvider {
}
