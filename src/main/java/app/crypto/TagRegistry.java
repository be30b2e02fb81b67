package app.crypto;

public interface TagRegistry {
}
