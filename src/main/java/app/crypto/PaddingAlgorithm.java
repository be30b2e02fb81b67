package app.crypto;

public interface PaddingAlgorithm {
}
