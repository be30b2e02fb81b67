package app.crypto;

public interface ResponseData {
}
