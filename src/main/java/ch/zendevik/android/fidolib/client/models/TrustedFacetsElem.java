/*
 * Jackson model that pairs a FidoVersion with a list of id strings, built only through the create
 * factory from the version and ids properties.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TrustedFacetsElem {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("version")
    private FidoVersion version;

    @JsonProperty("ids")
    private List<String> ids;

    private TrustedFacetsElem(FidoVersion version, List<String> ids) {
        this.version = version;
        this.ids = ids;
    }

    @JsonCreator
    public static native TrustedFacetsElem create(
            @JsonProperty("version") FidoVersion version,
            @JsonProperty("ids") List<String> ids);

    public native FidoVersion getVersion();

    /**
     * Declared with a raw List, so callers get no element type and must cast each element to
     * String.
     */
    public native List getIds();
}
