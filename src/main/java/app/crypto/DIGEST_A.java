package app.crypto;

public interface DIGEST_A {
}
