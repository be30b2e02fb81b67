package ch.zendevik.android.service.soap;

public final class SoapResponseChecker {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static only; the library loads when the class initializes, before the first check.
     */
    public static native boolean checkResponse(String response);
}
