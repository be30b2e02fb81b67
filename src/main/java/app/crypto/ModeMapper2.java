package app.crypto;

/**
 * Maps the kind of a card session's data (CardIdentity) to the PaymentState that ReflectiveSyncHost reports. Its
 * mapping member is reached only under a hidden name, and nothing in the tree tells which kind gives which state.
 */
public class ModeMapper2 {
}
