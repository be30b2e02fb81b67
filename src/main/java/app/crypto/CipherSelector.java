package app.crypto;

/**
 * Gives the cipher that belongs to a cipher setting (the one-argument Transformer of ProviderFactory and its holders;
 * Transformer itself is RequestRouter's).
 */
public interface CipherSelector {

    AlgorithmNames transform(AlgorithmNames.CipherSettings settings);
}
