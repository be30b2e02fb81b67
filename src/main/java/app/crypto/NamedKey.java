package app.crypto;

public interface NamedKey {
    ContentType getKey();
}
