package app.crypto;

public interface FIFTH {
}
