package app.crypto;

public interface Signer {
    Operand createFrom(byte[] arg0) throws IllegalAccessException, NoSuchMethodException;
    int getCount();
    FixedLengthBytes getItem(int arg0);
    byte[] getKey();
    int getKeyId();
    int getSize();
    String name();
}
