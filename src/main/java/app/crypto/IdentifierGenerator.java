package app.crypto;

public interface IdentifierGenerator {
}
