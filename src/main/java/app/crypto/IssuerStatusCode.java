package app.crypto;

/**
 * The issuer's status of an enrolment step (Response), by the name of the server's IssuerEnrollmentStatus; like it,
 * its values are not known from the code.
 */
public enum IssuerStatusCode {
    ;

    public static IssuerStatusCode fromName(String name) {
        return valueOf(name);
    }
}
