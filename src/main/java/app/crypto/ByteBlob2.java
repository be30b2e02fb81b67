package app.crypto;

public final class ByteBlob2 {

    private final byte[] firstBytes;

    private final byte[] secondBytes;

    public ByteBlob2(byte[] second, byte[] first) {
        firstBytes = ByteArrays3.copy(first);
        secondBytes = ByteArrays3.copy(second);
    }

    public byte[] unwrap() {
        return ByteArrays3.concatArrays(firstBytes, ByteArrays3.intsToBytes(secondBytes.length), secondBytes);
    }

}
