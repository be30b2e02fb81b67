package app.crypto;

/**
 * The tag value source that TlvConverters' converter answers a command in; it reads the source's tree and
 * structure under hidden names.
 */
public interface Patchable extends BytesSupplier {
}
