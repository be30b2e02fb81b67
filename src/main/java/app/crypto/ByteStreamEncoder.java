package app.crypto;

import java.io.OutputStream;

public class ByteStreamEncoder {

    public ByteStreamEncoder(OutputStream arg0) {
    }
}
