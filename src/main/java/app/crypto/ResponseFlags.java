/*
 * Wraps a byte array in a ByteMatcher once and answers seven yes/no questions about it, each by
 * matching that matcher against a different pattern from FlagPatterns.
 */
package app.crypto;

public class ResponseFlags {

    private final ByteMatcher checker;

    /**
     * The matcher is built once here, so every check method reuses it; instances come only through
     * of.
     */
    private ResponseFlags(byte[] rawHexString) {
        this.checker = ByteMatcher.of(rawHexString);
    }

    public static ResponseFlags of(final byte[] data) {
        return new ResponseFlags(data);
    }

    public boolean checkFirstFlag() {
        return checker.matches(FlagPatterns.FIRST_FLAG);
    }

    public boolean checkSecondFlag() {
        return checker.matches(FlagPatterns.SECOND_FLAG);
    }

    public boolean checkThirdFlag() {
        return checker.matches(FlagPatterns.THIRD_FLAG);
    }

    public boolean checkFourthFlag() {
        return checker.matches(FlagPatterns.FOURTH_FLAG);
    }

    public boolean checkFifthFlag() {
        return checker.matches(FlagPatterns.FIFTH_FLAG);
    }

    public boolean checkSixthFlag() {
        return checker.matches(FlagPatterns.SIXTH_FLAG);
    }

    public boolean checkSeventhFlag() {
        return checker.matches(FlagPatterns.SEVENTH_FLAG);
    }
}
