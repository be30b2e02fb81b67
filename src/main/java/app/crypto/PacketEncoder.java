/*
 * Declares encoding of a Packet2 together with a Principal subtype into an EncodedValue.
 */
package app.crypto;

public interface PacketEncoder<T extends Principal> {

	EncodedValue encode(Packet2 packet, T principal);
}
