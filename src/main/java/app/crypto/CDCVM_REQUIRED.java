package app.crypto;

public interface CDCVM_REQUIRED {
}
