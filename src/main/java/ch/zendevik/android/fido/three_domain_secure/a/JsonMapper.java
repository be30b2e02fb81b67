/*
 * Holds a Jackson ObjectMapper and declares native methods for converting between JSON strings and
 * lists, objects and response models; one method takes an int code and one returns a boolean for a
 * StatusResponseModel.
 */
package ch.zendevik.android.fido.three_domain_secure.a;

import ch.zendevik.android.common.ApiResponse;
import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

public class JsonMapper {
    private static final String TAG = "c";
    /**
     * Created per JsonMapper instance when the object is constructed, so each mapper owns its own
     * ObjectMapper.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static, so it needs no JsonMapper instance, unlike the other natives.
     */
    private static native String a(int code);

    native String a(List items);

    native Object a(String json, Class type);

    native List a(String json, List items);

    native void a(ApiResponse response);

    native String a();

    native boolean a(StatusResponseModel status);
}
