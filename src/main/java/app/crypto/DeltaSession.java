package app.crypto;

public interface DeltaSession {
    Maybe<DeltaProxy> delta();
    DeltaProxy deltaFor(byte[] arg0);
}
