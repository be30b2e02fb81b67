package app.crypto;

/**
 * Represents capability flags with four boolean settings
 */
public class CapabilityFlags {
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    private final boolean fourthFlag;

    public CapabilityFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    public boolean getThirdFlag() {
        return thirdFlag;
    }

    public boolean getSecondFlag() {
        return secondFlag;
    }

    public boolean getFirstFlag() {
        return firstFlag;
    }

    public boolean getFourthFlag() {
        return fourthFlag;
    }
}
