package app.crypto;

/**
 * A request for a command of the third kind (CommandFactory), which a ServiceBundle serves.
 */
public interface ServiceRequest extends Request {
}
