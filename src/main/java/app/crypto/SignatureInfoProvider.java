package app.crypto;

public interface SignatureInfoProvider {
}
