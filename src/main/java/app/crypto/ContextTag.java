package app.crypto;

public interface ContextTag {
}
