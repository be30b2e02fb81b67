package ch.zendevik.android.service.soap;

import ch.zendevik.core.http.BaseHttpClient;

import java.io.InputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Access to soap requests.
 */
public final class SoapClient {
    private static final String TAG = "b";
    private BaseHttpClient settings;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * This is the only public entry point. openResponseStream and parseEnvelope are private and
     * cannot be called from outside this class.
     */
    public native Object call(String targetPrefix, SoapSerializationEnvelope soapEnvelope);

    private native InputStream openResponseStream(String targetPrefix);

    private native void parseEnvelope(InputStream inputStream, SoapEnvelope soapEnvelope);
}
