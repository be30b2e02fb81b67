package app.crypto;

import okhttp3.ResponseBody;

/**
 * Holds a raw OkHttp response body.
 */
public class ResponseBodyHolder {

    private final ResponseBody body;

    public ResponseBodyHolder(final ResponseBody body) {
        this.body = body;
    }

    public ResponseBody getBody() {
        return body;
    }
}
