package app.crypto;

public interface Validatable {
}
