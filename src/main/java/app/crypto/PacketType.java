package app.crypto;

public enum PacketType {
    SUPPORTED;
}
