package app.crypto;

public interface FieldParameter {
}
