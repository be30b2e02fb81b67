package app.crypto;

public interface AccessPolicy {
    Object authorize(KeyBundle arg0);
}
