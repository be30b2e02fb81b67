/*
 * Turns an unsuccessful Retrofit response into a RequestFailedException. It reads the error body
 * as JSON into ErrorInfo, stamps it with the HTTP status code, and hands it to a ChangeConverter.
 */
package app.crypto;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseParser {


    /**
     * Unknown JSON fields are ignored, so extra server fields do not fail parsing.
     */
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final ChangeConverter converter;

    public ResponseParser() {
        this(new ChangeConverter());
    }

    public ResponseParser(ChangeConverter converter) {
        this.converter = converter;
    }

    public RequestFailedException parseResponse(Response response) throws IOException {

        ResponseBody body = response.errorBody();

        String responseContent = "";

        if (body != null) {
            // OkHttp's string() consumes the body, so it can be read only once.
            responseContent = body.string();
        }

        ErrorInfo error = mapper.readValue(responseContent, ErrorInfo.class);
        // The code is set after parsing, so it always comes from the HTTP status.
        error.setCode(response.code());
        return converter.convertChange(error);
    }

}
