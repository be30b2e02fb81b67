package app.crypto;

public interface READY {
}
