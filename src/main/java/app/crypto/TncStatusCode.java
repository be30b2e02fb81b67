package app.crypto;

/**
 * The terms-and-conditions status of an enrolment step (Response), by the name of the server's TncStatus; like it,
 * its values are not known from the code.
 */
public enum TncStatusCode {
    ;

    public static TncStatusCode fromName(String name) {
        return valueOf(name);
    }
}
