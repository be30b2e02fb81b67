package app.crypto;

/**
 * The packets a TypedHandler handles.
 */
public abstract class BaseRecord extends Packet {
}
