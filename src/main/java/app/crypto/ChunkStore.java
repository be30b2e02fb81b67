package app.crypto;

/**
 * The policy a card session runs under (TagValueSet's): whether it is on, and the entry that gives the attribute and
 * the trailer flag to set. A Chunk is one command of a session: its kind and its data (RequestHandler2 maps a request
 * to it).
 */
public interface ChunkStore {
    boolean isEnabled() throws IllegalAccessException, NoSuchMethodException;

    Maybe<PolicyEntry> getEntry() throws IllegalAccessException, NoSuchMethodException;

    final class Chunk {
        private final ChunkKind kind;
        private final byte[] data;

        public Chunk(ChunkKind kind, byte[] data) {
            this.kind = kind;
            this.data = ByteArrays3.copy(data);
        }

        public ChunkKind getKind() {
            return kind;
        }

        public byte[] getData() {
            return ByteArrays3.copy(data);
        }
    }
}
