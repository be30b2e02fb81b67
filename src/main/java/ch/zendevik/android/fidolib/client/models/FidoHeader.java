/*
 * Models the operation header. Jackson reads it through the nested Builder, calling a native
 * setter for each JSON key and then the native build method. Writing uses the annotated fields in
 * the fixed key order upv, op, appID, serverData, exts. The private constructor copies all five
 * builder fields as they are.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

/**
 *  "header" : {
      "upv" : { "major": int32, "minor": int32 },
      "op" : string, // "Reg" / "Auth" / "Dereg"
      "appID" : string,
      "serverData" : string,
      "exts" : [ { "id" : string, "data" : string, "fail_if_unknown" : bool } ]
   }
 */
@JsonPropertyOrder({"upv", "op", "appID", "serverData", "exts"})
@JsonDeserialize(builder = FidoHeader.Builder.class)
public class FidoHeader {
    @JsonProperty("upv")
    private FidoVersion upv;

    @JsonProperty("op")
    private String op;

    @JsonProperty("appID")
    private String appId;

    @JsonProperty("serverData")
    private String serverData;

    // Only exts is NON_NULL, so a header without extensions omits the key, while the other fields
    // follow the mapper's default inclusion.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("exts")
    private List<FidoExtension> extensions;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoHeader(Builder builder) {
        upv = builder.upv;
        op = builder.op;
        appId = builder.appId;
        serverData = builder.serverData;
        extensions = builder.extensions;
    }

    public native String getAppId();

    public native List getExtensions();

    public native String getOp();

    public native String getServerData();

    public native FidoVersion getUpv();

    // withPrefix set makes Jackson treat each set method as a property setter and call build once
    // all keys are read.
    @JsonPOJOBuilder(withPrefix = "set")
    public static class Builder {
        private FidoVersion upv;
        private String op;
        private String appId;
        private String serverData;
        private List<FidoExtension> extensions;

        static {
            System.loadLibrary("mfjava");
        }

        @JsonSetter("upv")
        public native Builder setUpv(FidoVersion fidoVersion);

        @JsonSetter("op")
        public native Builder setOp(String op);

        /**
         * The explicit name binds the JSON key appID; the method name alone would map to appId.
         */
        @JsonSetter("appID")
        public native Builder setAppId(String appId);

        @JsonSetter("serverData")
        public native Builder setServerData(String serverData);

        @JsonSetter("exts")
        public native Builder setExtensions(List<FidoExtension> extensions);

        public native FidoHeader build();
    }
}
