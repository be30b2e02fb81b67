package app.crypto;

public class SignatureVerifier2 {

    public SignatureVerifier2(Context arg0) {
    }
}
