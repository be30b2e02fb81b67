package app.crypto;

/**
 * The authentication status of an enrolment step (Response), by the name of the server's AuthStatus; like it, its
 * values are not known from the code.
 */
public enum StatusCodes {
    ;

    public static StatusCodes fromName(String name) {
        return valueOf(name);
    }
}
