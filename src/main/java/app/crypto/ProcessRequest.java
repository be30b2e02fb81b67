package app.crypto;

public interface ProcessRequest {
}
