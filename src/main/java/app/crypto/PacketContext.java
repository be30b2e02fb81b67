package app.crypto;

public class PacketContext {

    public PacketContext(Packet2 arg0) {
    }
}
