package app.crypto;

import java.util.Arrays;

/**
 * Pairs a name with a cloned char secret; copySecret returns a fresh clone, and execute passes the
 * stored array to ByteArrays.wipe.
 */
public class NamedSecret implements Runnable2 {

    private final String alias;
    private final char[] pass;

    public NamedSecret(String alias, char[] pass) {
        this.alias = alias;
        this.pass = pass.clone();
    }

    public String getName() {
        return alias;
    }

    @Override
    public void execute() {
        ByteArrays.wipe(pass);
    }

    public char[] copySecret() {
        return pass.clone();
    }

    /**
     * Compares the name and the secret's contents, so if execute alters pass, equals and hashCode
     * can give different results before and after wiping.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NamedSecret that = (NamedSecret) o;
        if (!alias.equals(that.alias)) {
            return false;
        }
        return Arrays.equals(pass, that.pass);
    }

    @Override
    public int hashCode() {
        // Built from the same two values that equals compares, so equal instances get equal
        // hashes.
        return (alias.hashCode() * 31) + Arrays.hashCode(pass);
    }
}
