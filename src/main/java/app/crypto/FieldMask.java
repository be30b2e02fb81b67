package app.crypto;

public interface FieldMask {
}
