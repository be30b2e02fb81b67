package app.crypto;

public class DeviceType {
}
