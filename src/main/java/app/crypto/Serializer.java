package app.crypto;

public interface Serializer {
}
