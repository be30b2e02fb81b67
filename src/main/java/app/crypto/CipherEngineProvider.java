package app.crypto;

public interface CipherEngineProvider {
    SequenceState getCipherEngine();
    void setParameters(RandomSource2 arg0);
}
