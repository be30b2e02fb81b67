package app.crypto;

public interface TlvNode {
}
