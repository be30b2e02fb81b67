package app.crypto;

public class ByteHolder2 {

    public ByteHolder2(byte arg0) {
    }
}
