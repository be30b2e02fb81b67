package app.crypto;

public interface REMOTE {
}
