package app.crypto;

public interface CardCvmType {
}
