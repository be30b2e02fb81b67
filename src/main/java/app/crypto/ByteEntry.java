package app.crypto;

public class ByteEntry {
    public int[] value;

    public ByteEntry(ByteSequence arg0, byte[] arg1) {
    }
}
