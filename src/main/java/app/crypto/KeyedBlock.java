package app.crypto;

/**
 * The data block a card command step answers with (RuleDispatcher.handle), or the check that failed.
 */
public class KeyedBlock {
    private final CipherEngine2 check;

    public KeyedBlock(CipherEngine2 check) {
        this.check = check;
    }
}
