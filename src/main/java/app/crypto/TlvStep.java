package app.crypto;

public interface TlvStep {
}
