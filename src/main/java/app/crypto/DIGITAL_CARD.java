package app.crypto;

public interface DIGITAL_CARD {
}
