package crypto;

public enum Labels {
    TOKEN_01,
    TOKEN_02,
    TOKEN_03,
    TOKEN_04,
    TOKEN_05,
    TOKEN_06,
    TOKEN_07,
    TOKEN_08,
    TOKEN_09,
    TOKEN_10,
    TOKEN_11,
    TOKEN_12,
    TOKEN_13,
    TOKEN_14,
    TOKEN_15;
}
