package app.crypto;

public enum Verdict {
    PENDING,
    APPROVED;
}
