package app.crypto;

public enum FlagPatterns {
    FIRST_FLAG,
    SECOND_FLAG,
    THIRD_FLAG,
    FOURTH_FLAG,
    FIFTH_FLAG,
    SIXTH_FLAG,
    SEVENTH_FLAG;
}
