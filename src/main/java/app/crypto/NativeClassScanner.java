package app.crypto;

public class NativeClassScanner {

    public NativeClassScanner(Context arg0) {
    }
}
