package app.crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Security;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CryptoProvider implements SignatureProvider {

	private static final String LOG_TAG = CryptoProvider.class.getSimpleName();
	private static String cipherName = "";
	private static String aesTransform = "";
	private static String rsaTransform = "";
	private static String aesProviderName = "";
	private static String keyFactoryName = "";
	private static String providerName = "";

	static {
		rsaTransform = StringTable.decode(rsaTransform, (char)0x74, (char)0x00);
		keyFactoryName = StringTable.decode(keyFactoryName, (char)0x3d, (char)0x00);
		cipherName = StringTable.decode(cipherName, (char)0x95, (char)0x01);
		providerName = StringTable.decode(providerName, (char)0x15, (char)0xca, (char)0x02);
		aesTransform = StringTable.decode(aesTransform, (char)0x94, (char)0x05);
		aesProviderName = StringTable.decode(aesProviderName, (char)0x13, (char)0x01);
	}
	static {
		Security.removeProvider(StringTable.decode("", (char)0x18, (char)0x03));
		Security.addProvider(new BouncyCastleProvider());
	}

	private byte [] decryptRsa(byte [] data, KeySpec keySpec) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance(StringTable.decode("", (char)0x5b, (char)0x03));
			RSAPrivateKey key = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
			Cipher cipher = Cipher.getInstance(StringTable.decode("", (char)0x69, (char)0xab, (char)0x03));
			cipher.init(Cipher.DECRYPT_MODE, key);
			return cipher.doFinal(data);
		} catch (GeneralSecurityException ignored) {
			return new byte[]{};
		}
	}

	private byte [] decryptAes(byte [] data, byte [] iv, byte [] key, String transform) {
		try {
			final Cipher cipher = Cipher.getInstance(transform);
			SecretKey secretKey = new SecretKeySpec(key, StringTable.decode("", (char)0x1e, (char)0x02));
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new ProcessingException(e);
		}
	}

	@Override
	public byte[] sign(byte[] data, KeyMaterial6 keyMaterial, byte[] encryptionData, byte[] iv) {
		final byte[] aesKey;
		{
			byte[] decryptedAesKey = decryptAes(encryptionData, iv, HexCodec.fromHex(StringTable.decode("", (char)0xdd, (char)0xac, (char)0x00)), StringTable.decode("", (char)0x40, (char)0x59, (char)0x02));
			aesKey = decryptedAesKey;
		}
		BigInteger p = new BigInteger(1, decryptAes(keyMaterial.getKeyPart1(), keyMaterial.getKeyPart2(), aesKey, StringTable.decode("", (char)0x65, (char)0x05)));
		BigInteger q = new BigInteger(1, decryptAes(keyMaterial.getKeyPart3(), keyMaterial.getKeyPart4(), aesKey, StringTable.decode("", (char)0x37, (char)0x01)));
		BigInteger dp = new BigInteger(1,
				decryptAes(keyMaterial.getKeyPart5(), keyMaterial.getKeyPart6(), aesKey, StringTable.decode("", (char)0x9c, (char)0x05)));
		BigInteger dq = new BigInteger(1,
				decryptAes(keyMaterial.getKeyPart7(), keyMaterial.getKeyPart8(), aesKey, StringTable.decode("", (char)0xb7, (char)0xcf, (char)0x02)));
		BigInteger qinv = new BigInteger(1,
				decryptAes(keyMaterial.getKeyPart9(), keyMaterial.getKeyPart10(), aesKey, StringTable.decode("", (char)0xc9, (char)0x2d, (char)0x03)));
		BigInteger n = p.multiply(q);
		// Rebuild the public and private exponents from the CRT parameters
		BigInteger e = dp.modInverse(p.subtract(BigInteger.ONE));
		BigInteger d = e.modInverse(p.subtract(BigInteger.ONE)
				.multiply(q.subtract(BigInteger.ONE))
				.divide(p.subtract(BigInteger.ONE).gcd(q.subtract(BigInteger.ONE))));
		RSAPrivateCrtKeySpec keySpec = new RSAPrivateCrtKeySpec(n, e, d, p, q, dp, dq, qinv);
		return decryptRsa(data,keySpec);
	}

	@Override
	public int keyLength(KeyMaterial6 key, byte[] encryptedKey, byte[] iv) {
		byte[] aesKey;
		aesKey = decryptAes(encryptedKey, iv, HexCodec.fromHex(StringTable.decode("", (char)0xd6, (char)0x01)), StringTable.decode("", (char)0x7a, (char)0x39, (char)0x00));
		BigInteger p = new BigInteger(1, decryptAes(key.getKeyPart1(), key.getKeyPart2(), aesKey, StringTable.decode("", (char)0x66, (char)0x8c, (char)0x03)));
		BigInteger q = new BigInteger(1, decryptAes(key.getKeyPart3(), key.getKeyPart4(), aesKey, StringTable.decode("", (char)0x36, (char)0xf6, (char)0x01)));
		return p.multiply(q).bitLength() / 8;
	}
}
