/*
 * Derives a key by passing a fresh copy of the input data, then the second key part, then the
 * first key part, to the cipher provider's challenge-response computation and wrapping the
 * returned value as a DerivedKey.
 */
package app.crypto;

public class CryptogramSigner implements KeyDeriver {

	private static final String EMPTY = "";
	private final CipherProvider signerSource;

	public CryptogramSigner(CipherProvider signerSource) {
		this.signerSource = signerSource;
	}

	@Override
	public DerivedKey derive(ByteSnapshot input, KeyBytes keyParams) {
		// Hex forms of the inputs; built but not used.
		Object[] hexArgs = {HexCodec.toHex(input.copyData()),
				HexCodec.toHex(keyParams.getSecondKey()),
				HexCodec.toHex(keyParams.getFirstKey())};

		return new DerivedKey(signerSource.computeChallengeResponse(input.copyData(), keyParams.getSecondKey(), keyParams.getFirstKey()));
	}
}
