package app.crypto;

public enum TagGroup {
    EIR_ALGORITHM,
    PARAM_FILTER_ID;
}
