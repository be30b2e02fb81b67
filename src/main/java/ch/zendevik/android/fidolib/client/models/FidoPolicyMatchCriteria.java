/*
 * Describes one set of authenticator match criteria. Jackson reads it through the nested Builder,
 * calling a native setter for each JSON key present and then the native build method; keys absent
 * from the JSON get no setter call. The private constructor copies all thirteen builder fields
 * unchanged, so an unset number arrives as 0 and an unset list as null. Getters are native and
 * return raw types.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

/**
 * No ignore-unknown setting is declared, so under Jackson's default configuration a criteria
 * object with an extra key fails to deserialize.
 */
@JsonDeserialize(builder = FidoPolicyMatchCriteria.Builder.class)
public class FidoPolicyMatchCriteria {

    @JsonProperty("aaid")
    private List<String> aaid;

    @JsonProperty("vendorID")
    private List<String> vendorID;

    @JsonProperty("keyIDs")
    private List<String> keyIDs;

    /**
     * userVerification and attachmentHint are long, while keyProtection, matcherProtection,
     * tcDisplay and authenticatorVersion are int; a JSON number too big for an int field fails to
     * deserialize instead of being cut.
     */
    @JsonProperty("userVerification")
    private long userVerification;

    @JsonProperty("keyProtection")
    private int keyProtection;

    @JsonProperty("matcherProtection")
    private int matcherProtection;

    @JsonProperty("attachmentHint")
    private long attachmentHint;

    @JsonProperty("tcDisplay")
    private int tcDisplay;

    /**
     * Entries are Integer objects, so a null inside the JSON array stays a null entry rather than
     * 0.
     */
    @JsonProperty("authenticationAlgorithms")
    private List<Integer> authenticationAlgorithms;

    @JsonProperty("assertionSchemes")
    private List<String> assertionSchemes;

    /**
     * Held as Double, so a JSON integer here is read as a floating-point value; for example, 2
     * becomes 2.0.
     */
    @JsonProperty("attestationTypes")
    private List<Double> attestationTypes;

    @JsonProperty("authenticatorVersion")
    private int authenticatorVersion;

    @JsonProperty("exts")
    private List<FidoExtension> exts;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoPolicyMatchCriteria(Builder builder) {
        aaid = builder.aaid;
        vendorID = builder.vendorID;
        keyIDs = builder.keyIDs;
        userVerification = builder.userVerification;
        keyProtection = builder.keyProtection;
        matcherProtection = builder.matcherProtection;
        attachmentHint = builder.attachmentHint;
        tcDisplay = builder.tcDisplay;
        authenticationAlgorithms = builder.authenticationAlgorithms;
        assertionSchemes = builder.assertionSchemes;
        attestationTypes = builder.attestationTypes;
        authenticatorVersion = builder.authenticatorVersion;
        exts = builder.exts;
    }

    public native List getAaid();

    public native List getAssertionSchemes();

    public native long getAttachmentHint();

    public native List getAttestationTypes();

    public native List getAuthenticationAlgorithms();

    public native int getAuthenticatorVersion();

    public native List getExts();

    public native List getKeyIDs();

    public native int getKeyProtection();

    public native int getMatcherProtection();

    public native int getTcDisplay();

    public native long getUserVerification();

    public native List getVendorID();

    /**
     * The builder fields mirror the outer class one for one, so adding a criterion means a field
     * in both classes, a setter here and a line in the outer constructor.
     */
    @JsonPOJOBuilder(withPrefix = "set")
    public static class Builder {
        private List<String> aaid;

        private List<String> vendorID;

        private List<String> keyIDs;

        private long userVerification;

        private int keyProtection;

        private int matcherProtection;

        private long attachmentHint;

        private int tcDisplay;

        private List<Integer> authenticationAlgorithms;

        private List<String> assertionSchemes;

        private List<Double> attestationTypes;

        private int authenticatorVersion;

        private List<FidoExtension> exts;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Each JsonSetter name must equal the JSON key exactly, since it overrides the name taken
         * from the method.
         */
        @JsonSetter("aaid")
        public native Builder setAaid(List<String> aaid);

        @JsonSetter("vendorID")
        public native Builder setVendorID(List<String> vendorIDs);

        @JsonSetter("keyIDs")
        public native Builder setKeyIDs(List<String> keyIDs);

        @JsonSetter("userVerification")
        public native Builder setUserVerification(long userVerification);

        @JsonSetter("keyProtection")
        public native Builder setKeyProtection(int keyProtection);

        @JsonSetter("matcherProtection")
        public native Builder setMatcherProtection(int matcherProtection);

        @JsonSetter("attachmentHint")
        public native Builder setAttachmentHint(long attachmentHint);

        @JsonSetter("tcDisplay")
        public native Builder setTcDisplay(int tcDisplay);

        @JsonSetter("authenticationAlgorithms")
        public native Builder setAuthenticationAlgorithms(List<Integer> algorithms);

        @JsonSetter("assertionSchemes")
        public native Builder setAssertionSchemes(List<String> assertionSchemes);

        @JsonSetter("attestationTypes")
        public native Builder setAttestationTypes(List<Double> attestationTypes);

        @JsonSetter("authenticatorVersion")
        public native Builder setAuthenticatorVersion(int authenticatorVersion);

        @JsonSetter("exts")
        public native Builder setExts(List<FidoExtension> extensions);

        /**
         * Jackson calls this after all present keys have been set; its result is what
         * deserialization returns.
         */
        public native FidoPolicyMatchCriteria build();
    }
}
