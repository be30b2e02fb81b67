package app.crypto;

public interface FOURTH {
}
