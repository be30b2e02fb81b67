package app.crypto;

public interface THIRD {
}
