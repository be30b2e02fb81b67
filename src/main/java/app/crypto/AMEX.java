package app.crypto;

public interface AMEX {
}
