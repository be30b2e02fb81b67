package app.crypto;

public interface CodecValue {
}
