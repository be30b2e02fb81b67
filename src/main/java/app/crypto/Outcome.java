package app.crypto;

public enum Outcome {
    FAILED;
}
