/*
 * Holds a character secret with its AuthType key and its creation time, keeping a private copy of
 * the characters that execute() wipes in place.
 */
package app.crypto;

import java.util.Date;

public class CharSecret implements Runnable2 {
    private final AuthType key;
    private final char[] chars;

    private final Date createdAt;

    public CharSecret(AuthType key, char[] chars) {
        this.key = key;
        // the characters are kept as a private copy
        this.chars = ByteArrays.copyChars(chars);
        // The timestamp is taken when this object is built, not when the characters were first
        // obtained.
        this.createdAt = new Date();
    }

    public char[] getChars() {
        // Returns a fresh copy on each call, so a caller that edits the result cannot change the
        // stored characters.
        return ByteArrays.copyChars(chars);
    }

    public AuthType getKey() {
        return key;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public void execute() {
        ByteArrays.wipe(chars);
    }
}
