package app.crypto;

public interface ContextSource {
    Object getEndpoint();
    Object getPeer();
}
