package app.crypto;

public interface Kind extends ErrorDetail {
}
