package app.crypto;

import java.util.Set;

import org.b.c_2;

public class TokenProcessor implements TokenCodec {

  private final SessionFactory state;

  public TokenProcessor() {
    this.state = new SessionFactory();
  }

  @Override
  public app.crypto.TokenCodec.Ciphertext encrypt(Algorithm algorithm, c_2 encKey,
      byte[] plaintext, Options options) {
    return null;
  }

  @Override
  public app.crypto.TokenCodec.Algorithm agreeKey(c_2 ourKey, c_2 theirKey) {
    return null;
  }

  @Override
  public app.crypto.TokenCodec.Token decrypt(Algorithm algorithm, c_2 crossKey, byte[] signed,
      Claims claims, Set strings) throws TokenException {
    return null;
  }
}
