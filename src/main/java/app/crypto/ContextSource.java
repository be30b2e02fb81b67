package app.crypto;

/**
 * What a command's context is made from (ProcessingContext): the token it is for and the endpoint it talks to.
 */
public interface ContextSource {
    TokenHandle getPeer();

    Token2 getEndpoint();
}
