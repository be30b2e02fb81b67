package app.crypto;

/**
 * The commands that the payment service gives the payment session.
 */
public enum CommandType {
    LOCAL_AUTH_CONFIRMED
}
