package app.crypto;

public interface Request {
    Object getAddress();
    byte[] getData();
    Object getPolicy();
    RequestType getType();
}
