package app.crypto;

public interface Scheme {
}
