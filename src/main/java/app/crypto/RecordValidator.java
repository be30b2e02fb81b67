/*
 * Declares checks on Entry and OrderRef values plus an Entry-to-Task lookup.
 */
package app.crypto;

public interface RecordValidator {

    boolean accepts(Entry value);

    boolean isEmpty();

    Task lookup(Entry value);

    boolean supports(OrderRef value);

}
