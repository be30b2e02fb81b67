/*
 * Fixed set of two services, each pairing a client id string with a redirect URI; the values are
 * final and the getters return them unchanged.
 */
package ch.zendevik.android.auth2;

public enum ClientService {

    FAST_SERVICE("SchnellService301_Client_Id", "https://egw.bank.example"),
    EWALLET("I2PF101_Client_Id", "https://ewallet.bank.example");

    private final String clientId;
    private final String redirectUri;

    ClientService(String clientId, String redirectUri) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }

}
