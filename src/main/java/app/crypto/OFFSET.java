package app.crypto;

public interface OFFSET {
}
