package app.crypto;

public interface APP {
}
