package app.crypto;

public interface SlotKey {
    Operand createFrom(byte[] arg0) throws IllegalAccessException, NoSuchMethodException;
    String getValue();
    String name();
}
