package app.crypto;

public interface StreamOpener {
}
