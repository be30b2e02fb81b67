package app.crypto;

/**
 * How the cardholder is authenticated in an enrolment, as the wallet server reports it (ResponseMapper2 maps its two
 * values to AuthKind).
 */
public enum AuthType {
    FIRST,
    SECOND
}
