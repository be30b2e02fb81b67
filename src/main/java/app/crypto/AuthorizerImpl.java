package app.crypto;

public class AuthorizerImpl {

    public AuthorizerImpl(FormatSet arg0) {
    }
}
