package app.crypto;

public interface BODY {
}
