package app.crypto;

import java.util.Set;

import org.json.JSONObject;

/**
 * The token codec that TokenProcessor implements: content encrypted for a JSON key, a key agreed between two JSON
 * keys, a token decrypted and checked against claims. Its parts are its own (Options names other types elsewhere in
 * the tree); nothing calls a member of them.
 */
public interface TokenCodec {

  Ciphertext encrypt(Algorithm algorithm, JSONObject encKey, byte[] plaintext, Options options);

  Algorithm agreeKey(JSONObject ourKey, JSONObject theirKey);

  Token decrypt(Algorithm algorithm, JSONObject crossKey, byte[] signed, Claims claims, Set strings)
      throws TokenException;

  interface Ciphertext {
  }

  interface Algorithm {
  }

  interface Token {
  }

  interface Options {
  }

  interface Claims {
  }

  class TokenException extends Exception {
  }
}
