package app.crypto;

import java.util.Arrays;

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

    /**
     * Reads a command APDU as the terminal sends it: CLA, INS, P1, P2, then Lc and the data, if any. Its
     * instruction stays without a HandlerType: the tree gives the instruction byte of none of them.
     */
    public static Packet2 wrap(byte[] apdu) {
        int length = apdu.length > 5 ? Math.min(apdu[4] & 0xFF, apdu.length - 5) : 0;
        return new Packet2(null, apdu[2], apdu[3], Arrays.copyOfRange(apdu, Math.min(5, apdu.length), Math.min(5 + length, apdu.length)));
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
