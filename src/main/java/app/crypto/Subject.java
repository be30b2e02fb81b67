package app.crypto;

/**
 * A command that a RuleDispatcher answers (an APDU's wrapper, CategoryWriter's kind, or a Packet; its check goes
 * under a hidden name).
 */
public interface Subject {
}
