/*
 * Holds the protocol version as a major and a minor number; Jackson builds it through the native
 * create factory, and native getters read it.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FidoVersion {
    @JsonProperty("major")
    private int major;

    /**
     * Both fields are int, so under Jackson's default settings a missing key reaches create as 0.
     */
    @JsonProperty("minor")
    private int minor;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @JsonCreator
    public static native FidoVersion create(@JsonProperty("major") final int major, @JsonProperty("minor") final int minor);

    public native int getMajor();

    public native int getMinor();

}
