package app.crypto;

/**
 * Sends the ID&V option chosen in an enrolment step to the wallet server.
 */
public interface IdvApi {
    Try<EnrollmentStep> createIdvRequest(SessionConfig config, EnrollmentStep step, String optionId, Token2 template);
}
