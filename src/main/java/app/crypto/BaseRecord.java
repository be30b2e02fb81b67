package app.crypto;

/**
 * The command that a TypedHandler answers with its check.
 */
public abstract class BaseRecord extends Packet {
}
