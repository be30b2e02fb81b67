package app.crypto;

public enum DeviceKind {
    KIND_1,
    KIND_2,
    KIND_3,
    KIND_4,
    KIND_5,
    KIND_6;
}
