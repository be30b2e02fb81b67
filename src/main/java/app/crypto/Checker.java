package app.crypto;

/**
 * The command that TlvConverters' converter answers; it reads the command's flag and bytes under hidden names.
 */
public abstract class Checker extends Packet {
}
