/*
 * Checks a Validatable subject, returning the boolean outcome or failure inside a Try.
 */
package app.crypto;

public interface Validator<T extends Validatable> {
    Try<Boolean> validate(T subject);
}
