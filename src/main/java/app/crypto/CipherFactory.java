package app.crypto;

public class CipherFactory {
}
