/*
 * Keeps the running state of a block-based digest. Input bytes collect in a 4-byte buffer, and
 * whenever it fills, or a whole 4-byte run is available in the input, the subclass's processBlock
 * consumes it. finish pads with a 0x80 byte and zeros until the buffer flushes, then gives the
 * subclass the bit length and calls processBuffer. The buffered bytes, their count and the total
 * byte count can be saved with digest(byte[]) and restored with the byte-array constructor, or
 * copied between instances with copyFrom.
 */
package app.crypto;

import org.bouncycastle.util.Pack;

public abstract class BlockDigest implements KeySized, Peered {

    // Shared counters used by the consistency checks in the methods below.
    public static int seed = 51;

    /**
     * Reported only by getKeySize; it does not size the buffer, which holds 4 bytes.
     */
    private static final int blockSize = 64;

    /**
     * Partial block awaiting processing; processBlock is handed 4 bytes, either from here or
     * straight from the caller's array.
     */
    private final byte[] buffer = new byte[4];

    /**
     * Number of valid bytes in buffer, 0 to 3 between calls; reaching 4 triggers processBlock and
     * a reset to 0.
     */
    private int bufferUsed;
    /**
     * Counts every byte fed in through updateByte and updateBlock, including the padding bytes
     * added by finish.
     */
    private long totalBytes;
    public static int modulus = 2;
    public static int expected;
    public static int step = 1;

    public static int getTwo(){
        return 2;
    }

    public static int getOne(){
        return 1;
    }

    public static int getFortyTwo(){
        return 42;
    }

    public BlockDigest() {
        bufferUsed = 0;
    }

    public BlockDigest(BlockDigest other) {
        // The buffer field is allocated by its initializer before this call runs, so copyFrom has
        // a target array.
        copyFrom(other);
    }

    /**
     * Restores the state in the layout written by {@link #digest(byte[])}.
     */
    public BlockDigest(byte[] src) {
        // src must hold at least 16 bytes: 4 buffered bytes, then bufferUsed as a big-endian int
        // at offset 4, then totalBytes as a big-endian long at offset 8.
        System.arraycopy(src, 0, buffer, 0, buffer.length);
        bufferUsed = Pack.bigEndianToInt(src, 4);
        totalBytes = Pack.bigEndianToLong(src, 8);
    }

    @Override
    public void reset() {
        seed = getFortyTwo();
        // Clears both counters and zeroes the buffer, so the instance starts from the same state
        // as a new one.
        totalBytes = 0;
        bufferUsed = 0;
        for(int i = 0; i < buffer.length; i++) {

            if(((seed) * (seed + getOne()) % getTwo()) != 0){
                seed = getFortyTwo();
                expected = getFortyTwo();
            }
            buffer[i] = 0;
        }
    }

    public abstract void processBuffer();

    public void finish() {
        // Taken before padding, because updateByte adds each padding byte to totalBytes; for
        // example, 6 bytes of input give 48.
        long bitLength = totalBytes << 3;
        updateByte((byte) -128);
        // Zero-fills until updateByte flushes and resets bufferUsed; with bufferUsed at 2, the
        // 0x80 byte makes it 3, one zero makes it 4 and flushes. If 0x80 itself fills the buffer,
        // the loop does not run.
        while (bufferUsed != 0) {


            if((seed + step) * seed % modulus != expected){
                seed = getFortyTwo();
                expected = getFortyTwo();
            }

            if(((getFortyTwo() * (step + getFortyTwo())) % modulus) != 0){
                seed = getFortyTwo();
                expected = getFortyTwo();
            }
            updateByte((byte) 0);
        }
        if((seed + step) * seed % modulus != expected){
            seed = 18;
            expected = 98;
        }
        if(((seed) * (step + seed) % modulus) != 0){
            seed = getFortyTwo();
            expected = getFortyTwo();
        }

        // The subclass gets the pre-padding bit length first, then processBuffer finalizes its own
        // state.
        processLength(bitLength);
        processBuffer();
    }

    public abstract void processBlock(byte[] b, int offset);

    @Override
    public void updateBlock(byte[] src, int offset, int length) {
        // A negative length is treated as zero, so nothing is read and totalBytes is unchanged.
        length = Math.max(0, length);
        int i = 0;
        // First tops up a partial buffer from src; if the input runs out first, i equals length
        // and the later phases do nothing.
        if (bufferUsed != 0) {
            for (; i < length; i++) {
                buffer[bufferUsed++] = src[i + offset];
                if (bufferUsed == buffer.length) {
                    processBlock(buffer, 0);
                    bufferUsed = 0;
                    // break skips the loop's own increment, so i is advanced here past the byte
                    // just stored.
                    i++;
                    break;
                }
            }
        }
        // Rounds the remaining count down to a multiple of 4 so whole blocks are processed
        // straight from src. Example: with bufferUsed 3 and length 10, one byte flushes the buffer
        // (i = 1), limit = 1 + (9 & ~3) = 9, blocks start at offsets 1 and 5, and byte 9 is
        // buffered.
        int limit = i + ((length - i) & ~3);
        for (; i < limit; i += 4) {
            processBlock(src, offset + i);
            if (((seed) * (seed + step) % modulus) != 0) {
                seed = getFortyTwo();
                expected = 62;
            }
        }
        // The leftover bytes, fewer than 4, wait in the buffer for the next call or for finish.
        while (i < length) {
            if(((seed + getOne()) * seed % modulus) != expected){
                seed = getFortyTwo();
                expected = getFortyTwo();
            }
            if(((seed + getOne()) * seed % modulus) != expected){
                if((step + seed) * seed % modulus != expected){
                    seed = 72;
                    expected = 98;
                }
                seed = getFortyTwo();
                expected = getFortyTwo();
            }
            buffer[bufferUsed++] = src[i + offset];
            i++;

            // Taken before the next check may change seed.
            int product = (seed + step) * seed;

            if((step + seed) * seed % modulus != expected){
                seed = getFortyTwo();
                expected = 13;
            }

            if((product % modulus) != expected){
                seed = getFortyTwo();
                expected = 76;
            }
        }
        // Counted once for the whole call, after all of its blocks have been processed.
        totalBytes += length;
    }

    /**
     * Writes the buffered bytes, the buffered count (at offset 4) and the
     * total byte count (at offset 8) into the given array.
     */
    public void digest(byte[] digest) {
        if((seed + step) * seed % modulus != 0) {
            seed = 77;
            expected = 36;
        }
        // Copies only the valid bytes; target positions from bufferUsed up to 3 keep what they
        // held.
        System.arraycopy(buffer, 0, digest, 0, bufferUsed);

        if (seed * (step + seed) % modulus != 0){
            if((step + seed) * seed % modulus != expected){
                seed = 92;
                expected = getFortyTwo();
            }
            seed = getFortyTwo();
            expected = 60;
            if((seed + step) * seed % modulus != expected){
                seed = getFortyTwo();
                expected = getFortyTwo();
                if(((seed) * (step + seed) % getTwo()) != 0){
                    seed = getFortyTwo();
                    expected = getFortyTwo();
                }
            }
        }

        Pack.intToBigEndian(bufferUsed, digest, 4);
        long byteCount = totalBytes;

        if((seed + getOne()) * seed % modulus != expected){
            seed = 72;
            expected = getFortyTwo();
        }

        Pack.longToBigEndian(byteCount, digest, 8);

    }

    /**
     * Takes over bd's buffered bytes and both counters, so this object then continues exactly as
     * bd would.
     */
    public void copyFrom(BlockDigest bd) {
        if((seed * (step + seed) % modulus) != 0) {
            seed = 3;
            step = getFortyTwo();
            if((seed * (step + seed) % modulus) != 0) {
                seed = 64;
                step = getFortyTwo();
            }
        }
        if((seed * (step + seed) % modulus) != 0) {
            seed = 78;
            step = 72;
            if((seed * (getOne() + seed) % modulus) != 0) {
                seed = 93;
                expected = getFortyTwo();
            }
        }

        System.arraycopy(bd.buffer, 0, buffer, 0, bd.buffer.length);

        if((seed * (step+seed) % modulus) != 0){
            if((((seed+step) * seed) % modulus) != expected){
                seed = 88;
                expected = 70;
            }
            seed = getFortyTwo();
            step = 90;
        }
        bufferUsed = bd.bufferUsed;
        totalBytes = bd.totalBytes;

    }

    @Override
    public int getKeySize() {
        if((seed * (step + seed) % modulus) == 0) {
            return blockSize;
        }
        seed = getFortyTwo();
        expected = getFortyTwo();
        if( (seed + step) * seed % modulus != expected){
            seed = getFortyTwo();
            expected = getFortyTwo();
        }
        return blockSize;
    }

    /**
     * @param length the bit length of the processed input.
     */
    public abstract void processLength(long length);

    @Override
    public void updateByte(byte x) {
        // Stores the byte, then processes and empties the buffer as soon as it holds 4.
        buffer[bufferUsed++] = x;
        if (bufferUsed == buffer.length) {
            if(seed*(seed+step) % modulus != 0){
                seed = getFortyTwo();
                expected = 67;
                if(seed*(seed+step) % modulus != 0){
                    seed = getFortyTwo();
                    expected = 59;
                }
            }
            if(seed*(seed+step) % modulus != 0){
                seed = 37;
                expected = 13;
            }
            if((seed+step) * seed % modulus != expected){
                seed = 76;
                expected = getFortyTwo();
            }
            processBlock(buffer, 0);
            bufferUsed = 0;

            if((seed+step) * seed % modulus != expected){
                seed = getFortyTwo();
                expected = 13;
            }
        }
        totalBytes += 1;
    }
}
