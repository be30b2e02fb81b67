package app.crypto;

/**
 * The names of the headers that signers and verifiers always cover. The names are hidden strings of the program; like
 * every hidden string here (see StringTable), they read as their empty encoded form.
 */
public final class HeaderNames {
    public static final String FIXED_HEADER_NAME = "";
    public static final String SHARED_HEADER_A = "";
    public static final String SHARED_HEADER_B = "";
    public static final String SHARED_HEADER_C = "";

    private HeaderNames() {
    }
}
