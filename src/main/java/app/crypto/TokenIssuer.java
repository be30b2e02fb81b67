package app.crypto;

public class TokenIssuer {

    public TokenIssuer(RemoteService arg0) {
    }
}
