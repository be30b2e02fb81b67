package app.crypto;

/**
 * The identity verification status of an enrolment step (Response), by the name of the server's IdvStatus; like it,
 * its values are not known from the code.
 */
public enum IdvStatusCode {
    ;

    public static IdvStatusCode fromName(String name) {
        return valueOf(name);
    }
}
