/*
 * Holds a client id and secret given at construction and reads them back through getters
 * implemented in the native mfjava library.
 */
package ch.zendevik.android.auth2;

public class ClientCredentials {

    static {
        System.loadLibrary("mfjava");
    }

    private String clientId;
    private String clientSecret;

    public ClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public native String getClientId();

    public native String getClientSecret();
}
