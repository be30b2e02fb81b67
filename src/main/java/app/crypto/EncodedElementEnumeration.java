package app.crypto;

public class EncodedElementEnumeration {

    public EncodedElementEnumeration(byte[] arg0) {
    }
}
