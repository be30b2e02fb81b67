package app.crypto;

public interface DIGEST_B {
}
