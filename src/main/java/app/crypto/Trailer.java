package app.crypto;

public enum Trailer {
    FLAG_H,
    FLAG_J,
    FLAG_K,
    TRAILER_A,
    TRAILER_B;
}
