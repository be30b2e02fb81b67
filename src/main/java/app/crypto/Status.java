package app.crypto;

public interface Status {
}
