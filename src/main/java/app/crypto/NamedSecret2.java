/*
 * Holds a name, an alias and a character secret; the array is cloned on construction and on each
 * read, so no caller shares the stored copy.
 */
package app.crypto;

public class NamedSecret2 {
    private final String name;
    private final String alias;
    private final char[] secret;

    public NamedSecret2(String name, String alias, char[] chars) {
        this.name = name;
        this.alias = alias;
        // A null chars array throws NullPointerException here.
        this.secret = chars.clone();
    }

    public String getAlias() {
        return alias;
    }

    public char[] getSecret() {
        return secret.clone();
    }

    public String getName() {
        return name;
    }
}
