package app.crypto;

public interface DeltaProxy {
    Object respond(ApduCommand arg0);
    Maybe<byte[]> respondTo(Codec arg0);
}
