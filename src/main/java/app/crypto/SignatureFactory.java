package app.crypto;

/**
 *
 * Factory used to create various pre-configured signers and verifiers.
 *
 */
public class SignatureFactory {

    private static final String[] fixedHeaders = {HeaderNames.FIXED_HEADER_NAME};

    private static final String[] sharedHeaders = {HeaderNames.SHARED_HEADER_A, HeaderNames.SHARED_HEADER_B, HeaderNames.SHARED_HEADER_C};


    /**
     * Create a fully configured signer.
     *
     * @param options
     *            The signer options.
     * @return The completed signer.
     * @throws CryptoException
     *             If a cryptography error occurs.
     */
    public static SignatureBuilder buildSigner(final SignerOption options) throws CryptoException {

        final SignatureBuilder builder = populateBuilder(options);

        builder.addHeader(StringTable.decode("", '\u00a4', '\u0004'), SignatureBuilder.DEFAULT_TYPE);
        builder.addHeaders(sharedHeaders, SignatureBuilder.DEFAULT_TYPE);

        return builder;
    }

    /**
     * Create a fully configured verifier.
     *
     * @param options
     *            The verifier options.
     * @return The completed verifier.
     * @throws CryptoException
     *             If a cryptography error occurs.
     */
    public static SignatureBuilder buildVerifier(final VerifierOption options) throws CryptoException {

        final SignatureBuilder builder = populateBuilder(options);

        builder.addHeader(StringTable.decode("", '[', '\u0003'), SignatureBuilder.DEFAULT_TYPE);
        builder.addHeaders(fixedHeaders, SignatureBuilder.DEFAULT_TYPE);

        return builder;
    }

    private static SignatureBuilder populateBuilder(final KeyOption keyOptions) throws CryptoException {
        final SignatureBuilder builder = new SignatureBuilder();

        final String algorithmName = keyOptions.getAlgorithm();

        if (algorithmName != null) {
            builder.addAlgorithmHeader(algorithmName, SignatureBuilder.ALGORITHM_TYPE);
        }

        final String optionalHeader = keyOptions.getOptionalHeader();

        final String namedHeader = keyOptions.getNamedHeader();

        builder.setCritical(true);

        if (optionalHeader != null) builder.addOptionalHeader(optionalHeader,SignatureBuilder.DEFAULT_TYPE);

        if (namedHeader != null) builder.addNamedHeader(namedHeader,SignatureBuilder.DEFAULT_TYPE);

        builder.setHashAlgorithm(keyOptions.getDefaultSettings().getHashAlgorithm());

        return builder;
    }

}
