package app.crypto;

import java.util.Set;

public interface TokenCodec {
    app.crypto.TokenCodec.Algorithm agreeKey(c_2 arg0, c_2 arg1);
    app.crypto.TokenCodec.Token decrypt(Algorithm arg0, c_2 arg1, byte[] arg2, Claims arg3, Set arg4) throws TokenException;
    app.crypto.TokenCodec.Ciphertext encrypt(Algorithm arg0, c_2 arg1, byte[] arg2, Options arg3);
}
