package app.crypto;

/**
 * The codec a card configuration names (Config; Codec is the tag enum).
 */
public interface ConfigCodec {
}
