package ch.zendevik.android.fidolib.client;

/**
 * This class is used to pass some information needed to the client
 * and to build a clientData struct as described by the FIDO specifications.
 */
public class ClientData {

    private String appId;
    private String challenge;
    private String facetId;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The builder's three fields are copied here, so later builder calls do not change an instance
     * that already exists.
     */
    public ClientData(ClientDataBuilder builder) {
        appId = builder.appId;
        challenge = builder.challenge;
        facetId = builder.facetId;
    }

    public native String a();

    /**
     * The nested class is initialised separately from the outer class, so it loads the library
     * itself before its native setters are used.
     */
    public static class ClientDataBuilder {
        private String appId;
        private String challenge;
        private String facetId;

        static {
            System.loadLibrary("mfjava");
        }

        public native ClientDataBuilder a(String appId);

        public native ClientDataBuilder b(String challenge);

        public native ClientDataBuilder c(String facetId);

        public native ClientData a();
    }

}
