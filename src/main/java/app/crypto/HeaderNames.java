package app.crypto;

public enum HeaderNames {
    FIXED_HEADER_NAME,
    SHARED_HEADER_A,
    SHARED_HEADER_B,
    SHARED_HEADER_C;
}
