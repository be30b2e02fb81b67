/*
 * Supplies byte chunks on request as a Maybe, given a requested length.
 */
package app.crypto;

public interface ChunkSource {
    public Maybe<byte[]> readChunk(int length);
}
