package app.crypto;

public class ProvisionEntry {

    public ProvisionEntry(String arg0, Object arg1, String arg2) {
    }
}
