package app.crypto;

/**
 * A request type the wallet server reports; RequestHandler2 maps the three that the code names to a session
 * command's kind. Their texts are not known from the code.
 */
public enum RequestType {
    FIRST,
    SECOND,
    THIRD
}
