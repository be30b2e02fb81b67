package app.crypto;

public interface PairRequest {
}
