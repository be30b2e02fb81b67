/*
 * Unchecked exception that carries a message plus the ImmutableBytes token involved; getToken
 * returns that token.
 */
package app.crypto;

public class AuthException extends RuntimeException {
    private ImmutableBytes token;
    public AuthException(String msg, ImmutableBytes token){
        super(msg);
        this.token = token;
    }

    public ImmutableBytes getToken() {
        return token;
    }
}
