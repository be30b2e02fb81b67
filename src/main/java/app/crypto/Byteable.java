package app.crypto;

public interface Byteable {
}
