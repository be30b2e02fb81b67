package app.crypto;

/**
 * The entry of a session policy (ChunkStore): the attribute it asks for and the trailer flag set when the context
 * holds that attribute.
 */
public class PolicyEntry {
    private final AttrKey attribute;
    private final Trailer trailer;

    public PolicyEntry(AttrKey attribute, Trailer trailer) {
        this.attribute = attribute;
        this.trailer = trailer;
    }

    public AttrKey getAttribute() {
        return attribute;
    }

    public Trailer getTrailer() {
        return trailer;
    }
}
