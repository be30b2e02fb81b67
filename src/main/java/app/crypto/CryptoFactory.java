package app.crypto;

public interface CryptoFactory {

    KeyMaterialFactory getKeyMaterialFactory();

    SaltProvider getSaltProvider();

    Transformer getTransformer();

    KeyParameterBundle getKeyParameterBundle();

    KeyDeriver getKeyDeriver();

    IdentifierGenerator getIdentifierGenerator();

    CipherSuite getCipherSuite();

    EntryRegistry getEntryRegistry();

    CipherParamFactory getCipherParamFactory();

    KeyWrapper getKeyWrapper();

    CertificateValidator getCertificateValidator();

    SpecSource getSpecSource();

    IvGenerator getIvGenerator();

    CipherSet getCipherSet();

    ResourceFactory getResourceFactory();

}
