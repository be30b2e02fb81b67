package app.crypto;

public class PackedRecord {

    public PackedRecord(boolean arg0, int arg1, Resolver arg2) {
    }
}
