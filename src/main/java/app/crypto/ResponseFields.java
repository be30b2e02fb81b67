package app.crypto;

public interface ResponseFields {
}
