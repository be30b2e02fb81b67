package app.crypto;

/**
 * The instructions of the command APDUs (Packet2.getHeader). The tree gives none of their instruction bytes, so
 * the constants that the files name carry none.
 */
public enum HandlerType {
    SUPPORTED,
    HANDLER_A,
    HANDLER_B
}
