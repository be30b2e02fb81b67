package app.crypto;

/**
 * Sends the CD-CVM set in an enrolment to the wallet server.
 */
public interface PinService {
    Try<Boolean> requestPinSubmit(Token2 template, Label item, PinPayload payload);
}
