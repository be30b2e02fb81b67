package app.crypto;

public interface Packet2 {
    byte getByte2();
    byte getByte3();
    boolean getHeader();
    Object getPayload();
}
