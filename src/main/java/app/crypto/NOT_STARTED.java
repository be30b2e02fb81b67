package app.crypto;

public interface NOT_STARTED {
}
