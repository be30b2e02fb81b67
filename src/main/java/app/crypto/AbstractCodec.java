package app.crypto;

/**
 * A codec entry of a tag tree: its key (hex), the tree node it belongs to and its size; it derives the handlers
 * of a target.
 *
 * @param <T> the handlers it derives
 */
public abstract class AbstractCodec<T extends HandlerRegistry2> {

    protected final String key;
    private final TreeNode collection;
    private final int size;

    protected AbstractCodec(String key, TreeNode collection, int size) {
        this.key = key;
        this.collection = collection;
        this.size = size;
    }

    public abstract T derive(Patchable target, byte[] arguments);
}
