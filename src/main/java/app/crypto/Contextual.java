package app.crypto;

/**
 * A command that CommandFactory creates for a request: a ProcessingContext, a ReadContext or a ServiceBundle.
 */
public interface Contextual {
}
