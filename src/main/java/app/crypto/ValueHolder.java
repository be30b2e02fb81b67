package app.crypto;

public interface ValueHolder {
    SerialValue getValue();
}
