/*
 * Jackson model for one response, made of a header, an fcParams string and a list of
 * FidoAsmResponse assertions; the private constructor leaves create as the only way to build it.
 */
package ch.zendevik.android.fidolib.client.models;

import ch.zendevik.android.fidolib.asm.models.FidoAsmResponse;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Applies to every field, so a null header, fcParams or assertions list is omitted from serialized
 * JSON instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UafResponse {

    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("header")
    private FidoHeader fidoHeader;
    @JsonProperty("fcParams")
    private String fcParams;
    @JsonProperty("assertions")
    private List<FidoAsmResponse> assertions;

    private UafResponse(FidoHeader fidoHeader,
                        String fcParams,
                        List<FidoAsmResponse> assertions) {
        this.fidoHeader = fidoHeader;
        this.fcParams = fcParams;
        this.assertions = assertions;
    }

    @JsonCreator
    public static native UafResponse create(
            @JsonProperty("header") FidoHeader fidoHeader,
            @JsonProperty("fcParams") String fcParams,
            @JsonProperty("assertions") List<FidoAsmResponse> assertions);

    public native FidoHeader getFidoHeader();

    public native String getFcParams();

    /**
     * Raw List return type; its elements are FidoAsmResponse objects.
     */
    public native List getAssertions();

}
