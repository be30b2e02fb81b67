package app.crypto;

public class CryptoHandshake {
}
