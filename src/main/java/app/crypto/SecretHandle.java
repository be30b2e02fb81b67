package app.crypto;

public interface SecretHandle {
    void execute();

    /** The secret's characters (a copy). */
    char[] getHexString();
}
