package app.crypto;

/**
 * Answers a command APDU of one instruction (KeyRegistry maps each instruction to one).
 */
public interface ParamConverter<T extends PayloadHolder> {

    EncodedValue convert(Packet2 packet, T payload);
}
