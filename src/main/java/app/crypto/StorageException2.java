package app.crypto;

public class StorageException2 {

    public StorageException2(String arg0) {
    }
}
