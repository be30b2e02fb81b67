package app.crypto;

public interface SERIALIZED {
}
