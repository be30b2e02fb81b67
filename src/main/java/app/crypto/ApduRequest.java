/*
 * Holds the command header bytes, an optional Le, optional data and an optional trailer, and
 * writes them to one byte array in a fixed order.
 */
package app.crypto;

import java.nio.ByteBuffer;

public class ApduRequest {

    private final byte cla;
    private final byte ins;
    private final byte p1;
    private final byte p2;
    private final Byte le;
    private final byte[] data;
    private final Byte trailer;

    public ApduRequest(byte cla, byte ins, byte p1, byte p2, Byte le, byte[] data, Byte trailer) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.le = le;
        this.data = ByteArrays3.copy(data);
        this.trailer = trailer;
    }

    public byte[] toBytes() {
        int dataLen = this.data != null ? this.data.length : 0;
        // The size is four header bytes, plus one byte each for a present Le and a present
        // trailer, plus the data length. For example, Le set, three data bytes and no trailer give
        // 4+1+3 = 8.
        int size = 4 + (le == null ? 0 : 1) + (trailer != null ? 1 : 0) + dataLen;
        ByteBuffer buffer = ByteBuffer.allocate(size);
        
        buffer.put(cla);
        buffer.put(ins);
        buffer.put(p1);
        buffer.put(p2);

        // Le is placed straight after the header and before the data, giving CLA INS P1 P2 [Le]
        // [data] [trailer].
        if (le != null) {
            buffer.put(le.byteValue());
        }

        if (dataLen != 0) {
            buffer.put(this.data);
        }

        if (trailer != null) {
            buffer.put(trailer.byteValue());
        }

        // Every put fills the buffer to exactly its allocated size, so the backing array is the
        // complete encoding.
        return buffer.array();
    }

    public byte getP2() {
        return p2;
    }

    public byte getIns() {
        return ins;
    }

    public Byte getTrailer() {
        return trailer;
    }

    public byte[] getData() {
        byte[] d = this.data;
        // A null data field comes back as an empty array; otherwise the caller gets a clone it may
        // change freely.
        return d == null ? new byte[0] : d.clone();
    }

    public int getDataLength() {
        return data.length;
    }

    public byte getCla() {
        return cla;
    }

    public byte getP1() {
        return p1;
    }

    public Byte getLe() {
        return le;
    }
}
