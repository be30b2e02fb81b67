package app.crypto;

import org.jose4j.jwe.kdf.KdfUtil;

public class CredentialCodec implements KeyConverter2 {

	private static final int NONCE_LENGTH = 12;

	private final CertificateInfo keys;

	public CredentialCodec(CertificateInfo keys) {
		this.keys = keys;
	}

	private byte[] newNonce() {
		return ByteArrays3.randomBytes(NONCE_LENGTH);
	}

	private Envelope buildRequest(String credential) {
		Envelope request = new Envelope();
		request.setPayload(credential);
		request.setAlias(keys.getAlias());
		request.setKeyAlias(keys.getSubject());
		request.setCertificate(keys.getCertificate());
		request.setCiphertext(newNonce());
		request.setSymmetricKey(keys.getPublicKey().getEncoded());
		return request;
	}

	private byte[] encrypt(IndexedLabel label, PropertySource properties, byte[] credential, CryptoContext context) {
		String transform = context.getDecryptParams().getAlgorithm();
		KdfUtil encryptor = new KdfUtil(transform);
		return encryptor.kdf(
				credential,
				ByteUtils.toKey(label.getIndex()),
				properties.getProperty(StringDecoder.decode("", '\u00d3', 'h', '\u0002')),
				properties.getProperty(StringDecoder.decode("", '\u00dc', 'I', '\u0001')),
				properties.getProperty(StringDecoder.decode("", '\u00ee', '\u0005')));
	}

	@Override
	public String formatKey(NamedBytes credential) {
		try {
			Envelope request = new Envelope();
			request.setName(credential.getName());
			request.setSymmetricKey(new SymmetricKey(encrypt(
					new IndexedLabel(
							ByteUtils.generate(128),
							StringDecoder.decode("", 'Z', '\u00f1', '\u0003')),
					request.getProperties(),
					credential.getData(),
					request.getCryptoContext())));
			return request.getPayload();
		} catch (DecompressionException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public NamedBytes parseKey(String nameAndKeyset) {
		try {
			Envelope request = buildRequest(nameAndKeyset);
			String name = request.serialize();
			EncryptedBlock block = request.getEncryptedBlock();
			return new NamedBytes(name, block.getData());
		} catch (DecompressionException e) {
			throw new IllegalStateException(e);
		}
	}
}
