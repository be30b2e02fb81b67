/*
 * Declares a predicate over a Query, paired with a getter for its Rule.
 */
package app.crypto;

public interface EligibilityCheck {
    boolean matches(Query query);

    Rule getRule();
}
