package app.crypto;

public class HandshakeHandler {
}
