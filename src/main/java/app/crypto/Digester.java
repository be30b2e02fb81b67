package app.crypto;

public interface Digester {
    byte[] digest(byte[] arg0);
}
