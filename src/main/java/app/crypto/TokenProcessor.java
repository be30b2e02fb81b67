/*
 * Implements TokenCodec, but encrypt, agreeKey and decrypt each return null without reading their
 * arguments. Each instance builds its own SessionFactory and keeps it in state.
 */
package app.crypto;

import java.util.Set;

import org.json.JSONObject;

public class TokenProcessor implements TokenCodec {

  private final SessionFactory state;

  public TokenProcessor() {
    this.state = new SessionFactory();
  }

  @Override
  public app.crypto.TokenCodec.Ciphertext encrypt(Algorithm algorithm, JSONObject encKey,
      byte[] plaintext, Options options) {
    return null;
  }

  @Override
  public app.crypto.TokenCodec.Algorithm agreeKey(JSONObject ourKey, JSONObject theirKey) {
    return null;
  }

  @Override
  public app.crypto.TokenCodec.Token decrypt(Algorithm algorithm, JSONObject crossKey, byte[] signed,
      Claims claims, Set strings) throws TokenException {
    return null;
  }
}
