package app.crypto;

public interface IdvKind {
}
