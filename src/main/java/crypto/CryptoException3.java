package crypto;

public class CryptoException3 extends RuntimeException {

    public CryptoException3(String message) {
        super(message);
    }
}
