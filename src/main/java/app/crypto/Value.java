package app.crypto;

public interface Value {
}
