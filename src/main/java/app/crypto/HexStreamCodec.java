package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.util.encoders.HexEncoder;

/**
 * Hex text, two digits a byte: writeChunk encodes, writeBytes and writeString decode (white space is skipped).
 */
public class HexStreamCodec implements StreamCodec {

    private final HexEncoder encoder = new HexEncoder();

    public int writeBytes(byte[] bytes, int offset, int length, OutputStream output) throws IOException {
        return encoder.decode(bytes, offset, length, output);
    }

    public int writeString(String value, OutputStream output) throws IOException {
        return encoder.decode(value, output);
    }

    public int writeChunk(byte[] source, int offset, int length, OutputStream output) throws IOException {
        return encoder.encode(source, offset, length, output);
    }
}
