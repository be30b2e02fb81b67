package app.crypto;

public enum ProtocolCodec {
    CODE_H,
    CODE_B,
    CODE_C,
    CODE_D,
    CODE_E,
    CODE_F,
    CODE_G,
    CODE_I,
    CODE_J,
    CODE_L,
    CODE_M,
    PAYLOAD,
    STATE,
    SESSION,
    KEY,
    TOKENS;
}
