/*
 * Static Jackson read helpers: readList takes a CollectionType for JSON arrays and readValue takes
 * a Class for single objects. Both return Object, so callers cast the result.
 */
package ch.zendevik.android.fido.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;

class JsonMapperHelper {
    private static final String TAG = "e";

    static {
        System.loadLibrary("mfjava");
    }

    static native Object readList(ObjectMapper mapper, String response, CollectionType listType);

    /**
     * @param response String response retrieved from the request
     */
    static native Object readValue(ObjectMapper mapper, String response, Class type);

}
