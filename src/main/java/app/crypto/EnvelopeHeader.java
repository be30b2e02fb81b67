package app.crypto;

public interface EnvelopeHeader {
    WaResourceType getType();
}
