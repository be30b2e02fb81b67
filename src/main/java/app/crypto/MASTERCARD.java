package app.crypto;

public interface MASTERCARD {
}
