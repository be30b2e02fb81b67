package app.crypto;

public class UuidProvider2 {

    public UuidProvider2(Context arg0) {
    }
}
