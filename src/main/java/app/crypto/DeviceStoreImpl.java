package app.crypto;

public class DeviceStoreImpl {

    public DeviceStoreImpl(Context arg0) {
    }
}
