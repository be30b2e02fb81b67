package app.crypto;

/**
 * The target that a codec entry derives its handlers for (AbstractCodec.derive, RecordFactory.create).
 */
public interface Patchable {
}
