package app.crypto;

public enum CommandType {
    LOCAL_AUTH_CONFIRMED;
}
