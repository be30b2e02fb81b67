package app.crypto;

public interface FieldValue {
    Object toBigInteger();
}
