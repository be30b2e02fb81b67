package app.crypto;

public enum TransportFormat {
    DEFAULT;
}
