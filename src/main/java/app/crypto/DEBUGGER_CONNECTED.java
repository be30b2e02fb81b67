package app.crypto;

public interface DEBUGGER_CONNECTED {
}
