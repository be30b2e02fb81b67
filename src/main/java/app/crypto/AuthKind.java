package app.crypto;

/**
 * How the cardholder is authenticated in an enrolment step (Response; the server's AuthType).
 */
public enum AuthKind {
    PRIMARY,
    SECONDARY
}
