/*
 * Holds a username and password as plain strings, set once in the constructor and returned by the
 * getters; there are no setters.
 */
package app.crypto;

public class Credentials2 {
    private String username;
    private String password;

    public Credentials2(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
