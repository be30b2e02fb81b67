package app.crypto;

public interface ServiceCode {
}
