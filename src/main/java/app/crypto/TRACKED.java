package app.crypto;

public interface TRACKED {
}
