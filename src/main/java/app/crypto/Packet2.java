package app.crypto;

/**
 * A command APDU as the agent's handlers take it: its instruction, its two parameter bytes and its data.
 */
public class Packet2 {
    private final HandlerType header;
    private final byte byte2;
    private final byte byte3;
    private final byte[] payload;

    public Packet2(HandlerType header, byte byte2, byte byte3, byte[] payload) {
        this.header = header;
        this.byte2 = byte2;
        this.byte3 = byte3;
        this.payload = ByteArrays3.copy(payload);
    }

    public HandlerType getHeader() {
        return header;
    }

    public byte getByte2() {
        return byte2;
    }

    public byte getByte3() {
        return byte3;
    }

    public byte[] getPayload() {
        return ByteArrays3.copy(payload);
    }
}
