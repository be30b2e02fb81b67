package app.crypto;

public enum ChangeSet {
    KIND_1,
    KIND_3,
    KIND_6,
    KIND_4,
    KIND_2,
    KIND_5,
    DEBUGGER_CONNECTED;

    public String summary() {
        return name();
    }
}
