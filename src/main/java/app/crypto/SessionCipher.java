package app.crypto;

public class SessionCipher {
}
