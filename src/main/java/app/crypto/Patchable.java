package app.crypto;

/**
 * The tag value source that TlvConverters' converter answers a command in; it reads the source's tree and
 * structure under hidden names. It is also the target that a codec entry derives its handlers for
 * (AbstractCodec.derive, RecordFactory.create).
 */
public interface Patchable extends BytesSupplier {
}
