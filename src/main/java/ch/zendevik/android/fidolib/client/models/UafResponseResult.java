/*
 * Holds three strings fixed at construction, a UAF response, an attestation header and a session
 * id, and reads them back through native getters.
 */
package ch.zendevik.android.fidolib.client.models;

public class UafResponseResult {

    static {
        System.loadLibrary("mfjava");
    }

    private String uafResponse;
    private String attestationHeader;
    private String sessionId;

    /**
     * The parameter named header is stored in attestationHeader.
     */
    public UafResponseResult(String uafResponse, String header, String sessionId) {
        this.uafResponse = uafResponse;
        this.attestationHeader = header;
        this.sessionId = sessionId;
    }

    public native String getUafResponse();

    public native String getAttestationHeader();

    public native String getSessionId();
}
