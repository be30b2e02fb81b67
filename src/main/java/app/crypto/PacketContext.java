package app.crypto;

/**
 * The command APDU that ReflectiveDispatcher answers; it reads its parameter bytes under hidden names.
 */
public class PacketContext {
    private final Packet2 packet;

    public PacketContext(Packet2 packet) {
        this.packet = packet;
    }
}
