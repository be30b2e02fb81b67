package app.crypto;

/**
 * The magic bytes that head DeltaSerializer's serialised labels. The tree gives none, so there are none.
 */
public final class Magic {

    private Magic() {
    }

    public static byte[] getMagicBytes() {
        return ByteArrays3.emptyArray();
    }
}
