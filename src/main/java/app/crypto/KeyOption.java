package app.crypto;

/**
 * The key options a signer or verifier is configured from: the algorithm, the headers it names and its default settings.
 */
public interface KeyOption {

    String getAlgorithm();

    String getOptionalHeader();

    String getNamedHeader();

    Settings getDefaultSettings();

    /** The default settings of a key. */
    interface Settings {

        String getHashAlgorithm();
    }
}
