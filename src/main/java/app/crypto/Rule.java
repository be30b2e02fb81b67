package app.crypto;

/**
 * The rule an eligibility check applies.
 */
public interface Rule {
}
