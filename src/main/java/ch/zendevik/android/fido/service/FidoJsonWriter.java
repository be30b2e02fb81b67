/*
 * A static JSON helper that takes the ObjectMapper as an argument; its TAG equals FidoService's
 * simple class name and is set after the library loads.
 */
package ch.zendevik.android.fido.service;

import com.fasterxml.jackson.databind.ObjectMapper;

class FidoJsonWriter {

    private static final String TAG;

    static {
        System.loadLibrary("mfjava");
        TAG = FidoService.class.getSimpleName();
    }

    static native void writeJson(ObjectMapper mapper, String body);

    private static native void checkStatusCode(int statusCode);
}
