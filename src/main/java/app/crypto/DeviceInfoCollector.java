package app.crypto;

public class DeviceInfoCollector {

    public DeviceInfoCollector(Context arg0, BalanceStore arg1, String arg2) {
    }
}
