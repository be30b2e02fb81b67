package app.crypto;

public interface PairResponse {
}
