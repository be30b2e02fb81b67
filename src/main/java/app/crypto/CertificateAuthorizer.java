/*
 * Answers key-factory requests using two collaborators: an AliasResolver that maps a KeyKind to a
 * key id, and the SecureSession's decryptor, which supplies transaction logs and enrollment
 * status. createSession resolves the alias and searches the request's named items for that id.
 * wrap fetches the logs for the request's settings value and returns them as JSON inside a
 * ValueBox. isValid and verify both come down to the decryptor's enrollment check.
 */
package app.crypto;

import java.util.List;

public class CertificateAuthorizer implements KeyFactory2 {

    private static final String DEFAULT_TAG = "";

    private final SecureSession directory;

    private final AliasResolver keyResolver;

    private final JsonCodec converter;

    public CertificateAuthorizer(SecureSession directory, AliasResolver keyResolver) {
        this.directory = directory;
        this.keyResolver = keyResolver;
        this.converter = new JsonCodec();
    }

    /**
     * Uses the codec the caller passes, while the two-argument form builds its own JsonCodec.
     */
    public CertificateAuthorizer(SecureSession directory, AliasResolver keyResolver, JsonCodec converter) {
        this.converter = converter;
        this.keyResolver = keyResolver;
        this.directory = directory;
    }

    private static boolean matchesName(String name, NamedKey item) {
        return item.getKey().equals(name);
    }

    @Override
    public Maybe<NamedKey> createSession(SessionRequest request, KeyKind alias) {
        Object[] os = {request.getHeader().getKeyId(), request.getSettings().getValue(), alias};
        String keyId = this.keyResolver.resolve(alias);
        // An item matches only when its key equals the resolved id exactly (case-sensitive), and
        // the first match wins.
        return CollectionUtils.findFirst(request.getItems(), namedKey -> matchesName(keyId, namedKey));
    }

    @Override
    public ValueBox wrap(SessionRequest request, ByteKeyPair param, KeyMaterial2 keyMaterial) {
        Object[] os = {request.getHeader().getKeyId(), request.getSettings().getValue()};

        List<TxLog> items = this.directory.getDecryptor().findTxLogs(request.getSettings().getValue());
        TxLogHolder binder = new TxLogHolder(items);
        return new ValueBox(this.converter.toJson(binder));
    }

    @Override
    public boolean isValid(Entry keyRef) {
        Object[] os = new Object[1];
        os[0] = keyRef.getValue();
        return this.directory.getDecryptor().isEnrolled(keyRef.getValue());
    }

    @Override
    public boolean verify(SessionRequest request, KeyMaterial2 keyMaterial) {
        Object[] os = {request.getHeader().getKeyId(), request.getSettings().getValue()};
        // keyMaterial plays no part here, so the outcome depends only on the request's settings
        // value.
        boolean result = this.directory.getDecryptor().isEnrolled(request.getSettings().getValue());
        return result;
    }

}
