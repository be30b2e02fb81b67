package app.crypto;

public interface CipherSet {
}
