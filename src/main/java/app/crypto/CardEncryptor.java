package app.crypto;

public class CardEncryptor {

    public CardEncryptor(KeyStorage arg0) {
    }
}
