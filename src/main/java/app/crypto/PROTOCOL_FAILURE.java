package app.crypto;

public interface PROTOCOL_FAILURE {
}
