package app.crypto;

public interface DeltaOpFactory {
}
