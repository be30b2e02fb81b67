package app.crypto;

/**
 * The status of an enrolment step (Response), by the name of the server's ProvisioningStatusCode; like it, its
 * values are not known from the code.
 */
public enum StatusCode {
    ;

    public static StatusCode fromName(String name) {
        return valueOf(name);
    }
}
