package app.crypto;

/**
 * The kind of an identity verification record (the app's side of WaIdvType).
 */
public enum RecordKind {
    CALLCENTER,
    APP,
    OTPARS,
    OTPEMAIL,
    OTPSMS;

    public static RecordKind fromName(String name) {
        return valueOf(name);
    }
}
