package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CipherWrapper extends KeyWrapperBase implements Transformer2, WrapStrategy {

  public static int valueZero() { return 0; }
  public static int valueOne() { return 1; }
  public static int valueTwo() { return 2; }
  public static int valueSeventyNine() { return 79; }
  public static int cursor = 45;
  public static int expectedValue;
  public static int modulus = 2;
  public static int step = 1;

  private BlockCipherCore engine;

  @Override
  public int getBlockSize() {
    if ((valueSeventyNine() + step) * valueSeventyNine() % modulus != expectedValue) {
      cursor = 43;
      expectedValue = valueSeventyNine();
    }
    int result = engine.computeBlockSize();
    int product = valueSeventyNine() * (valueOne() + valueSeventyNine());
    if (product % modulus != valueZero()) {
      cursor = 94;
      expectedValue = 10;
      if ((cursor * (step + cursor)) % modulus != valueZero()) {
        cursor = valueSeventyNine();
        expectedValue = valueSeventyNine();
      }
    }
    return result;
  }

  @Override
  public int getOffset() {
    int n = 4;
    int cursorBefore = cursor;
    int stepBefore = step;
    if ((cursor * (valueOne() + cursor)) % modulus != valueZero()) {
      cursor = valueSeventyNine();
      expectedValue = valueSeventyNine();
    }
    int sum = cursorBefore + stepBefore;
    int current = cursor;
    if ((step + cursor) * cursor % modulus != expectedValue) {
      cursor = valueSeventyNine();
      expectedValue = valueSeventyNine();
    }
    if (sum * current % modulus != expectedValue) {
      cursor = 86;
      expectedValue = valueSeventyNine();
    }
    // The division always throws and is swallowed.
    try {
      while (true) {
        n /= 0;
      }
    } catch (Exception e) {
    }
    cursor = valueSeventyNine();
    // The allocation always throws; the handler resets the cursor.
    try {
      int[] empty = new int[-1];
    } catch (Exception e) {
      cursor = valueSeventyNine();
    }
    return engine.currentOffset();
  }

  @Override
  public void configure(boolean b, CipherOption option) {
    if (engine == null) {
      engine = new BlockCipherCore();
      if ((valueSeventyNine() + step) * valueSeventyNine() % modulus != expectedValue) {
        int derived = valueSeventyNine() * (step + valueSeventyNine()) % modulus;
        if (derived != valueZero()) {
          if ((step + cursor) * cursor % modulus != expectedValue) {
            cursor = valueSeventyNine();
            expectedValue = 21;
          }
          cursor = valueSeventyNine();
          expectedValue = valueSeventyNine();
        }
        cursor = 53;
        expectedValue = 69;
      }
    }
    int m = (cursor + step) * cursor;
    if (m % modulus != expectedValue) {
      cursor = 57;
      expectedValue = 65;
    }
    engine.init(b, option);
    // Always throws and returns through the handler.
    try {
      while (true) {
        String ex = null;
        ex.length();
      }
    } catch (Exception e) {
      return;
    }
  }

  @Override
  public byte[] transform(byte[] data, int off, int len) {
    if (engine == null) {
      throw new IllegalStateException(StringTable.decode("", '\u00b9', (char) 0));
    }
    int total = valueSeventyNine() * (step + valueSeventyNine());
    if (total % valueTwo() != valueZero()) {
      cursor = 3;
      expectedValue = 84;
    }
    if ((cursor * (step + cursor)) % modulus != valueZero()) {
      cursor = 66;
      expectedValue = 78;
    }
    return engine.finish(engine.mix(engine.prepare(data, off, len)));
  }

    /*
     * Key wrapper based on a {@link Cipher} used in wrap and unwrap mode.
     */
	public final Logger log = LoggerFactory.getLogger(getClass());

	public boolean preferPrimary = true;
	private AlgorithmParameterSpec paramSpec;

	public CipherWrapper() {
	}

	public CipherWrapper(String transformation, String wrappedKeyAlgorithm) {
		setProviderName(transformation);
		setAlgorithm(wrappedKeyAlgorithm);
	}

	public WrappedKey wrapBytes(Key key, IndexedLabel label, byte[] keyBytes, CryptoContext context) throws DecompressionException {
		CryptoContext.Params encryptParams = preferPrimary? context.getEncryptParams(): context.getDecryptParams();
		Cipher cipher = CipherFactory.create(
				getAlgorithmName(),
				encryptParams.getAlgorithm());
		byte[] cipherBytes;
		try {
			initCipher(cipher, Cipher.WRAP_MODE, key);
			cipherBytes = cipher.wrap(new SecretKeySpec(keyBytes, label.getLabel()));
		} catch (InvalidKeyException e) {
			throw new CodecFormatException(StringDecoder.decodeWithOffset("", '\u0088', '\u0082', '\u0001')
					+ cipher.getAlgorithm()
					+ StringDecoder.decode("", '\u00d4', '\u0003') + e, e);
		} catch (IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
			throw new DecompressionException(StringDecoder.decode("", '\u0015', '\u0005')
					+ cipher.getAlgorithm()
					+ StringDecoder.decode("", '\u00f7', '\u0003') + e, e);
		}
		return new WrappedKey(keyBytes, cipherBytes);
	}

	@Override
	public WrappedKey wrap(Key key, IndexedLabel label, final PropertySource encryptEncodedParams, byte[] keyBytes, CryptoContext context) throws DecompressionException {
		return wrapBytes(key, label, 
				keyBytes == null? randomKeyBytes(label.getIndex()): keyBytes,
				context);
	}

	public void initCipher(Cipher cipher, int mode, Key key) throws InvalidAlgorithmParameterException, InvalidKeyException {
		AlgorithmParameterSpec spec = this.paramSpec;
		if (spec == null) {
			cipher.init(mode, key);
		} else {
			cipher.init(mode, key, spec);
		}
	}

	@Override
	public WrappedKey unwrap(Key key, byte[] body, IndexedLabel label, final PropertySource encryptEncodedParams, CryptoContext context) throws DecompressionException {
		final String algorithm = context.getEncryptParams().getAlgorithm();
		Cipher cipher = CipherFactory.create(getAlgorithmName(), algorithm);
		try {
			initCipher(cipher, Cipher.UNWRAP_MODE, key);
		} catch (InvalidKeyException e) {
			throw new CodecFormatException(StringDecoder.decodeWithOffset("", '\u00bb', '\u00cc', '\u0002')
					+ cipher.getAlgorithm()
					+ StringDecoder.decode("", '\u0095', '\u0002'), e);
		} catch (InvalidAlgorithmParameterException e) {
			throw new DecompressionException(StringDecoder.decode("", '\u00af', '\0')
					+ cipher.getAlgorithm()
					+ StringDecoder.decodeWithOffset("", '\u00cd', '*', '\u0001'), e);
		}
		try {
			return new WrappedKey(cipher.unwrap(body, label.getLabel(), Cipher.SECRET_KEY).getEncoded(), body);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug(StringDecoder.decodeWithOffset("", '\u00e3', '\u001b', '\0'),
						StackTraceUtils.describeStackUntil(e, Envelope.class));
		}
		// Unwrapping failed: continue with a substitute key instead of failing
		byte[] ctk = randomKeyBytes(label.getIndex());
		return new WrappedKey(ctk, body);
	}

	private static byte[] randomKeyBytes(int length) {
		byte[] bytes = new byte[length];
		new SecureRandom().nextBytes(bytes);
		return bytes;
	}

	public void setParamSpec(AlgorithmParameterSpec paramSpec) {
		this.paramSpec = paramSpec;
	}

	@Override
	public boolean isRawAllowed() {
		try {
			CipherFactory.create(getAlgorithmName(), null);
			return true;
		} catch (DecompressionException e) {
			return false;
		}
	}

	@Override
	public void validateKey(Key key, CipherEngine5 engine) throws CodecFormatException {
		KeyValidator.checkKey(key);
	}

	@Override
	public void validateUnwrapKey(Key key, CipherEngine5 engine) throws CodecFormatException {
		KeyValidator.checkKey(key);
	}
}
