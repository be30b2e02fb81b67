package app.crypto;

public interface X509Certificate {
}
