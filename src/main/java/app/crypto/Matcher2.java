/*
 * Tests one Candidate, answering with a boolean; reflection exceptions may propagate.
 */
package app.crypto;

public interface Matcher2 {

    boolean matches(Candidate candidate)
            throws IllegalAccessException, NoSuchMethodException;
}
