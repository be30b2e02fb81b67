package app.crypto;

/**
 * The two modes that ModeMapper reads off an Outcome: the secondary code of its meta and the reason code of its
 * snapshot.
 */
public class ModePair {

    private final SecondaryCode secondary;
    private final ReasonCode primary;

    public ModePair(SecondaryCode secondary, ReasonCode primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
