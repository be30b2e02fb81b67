package app.crypto;

public interface DEBUGGABLE {
}
