/*
 * A static, natively implemented lookup from an int status to a message String.
 */
package ch.zendevik.android.registration;

public class ErrorMessages {


    static {
        System.loadLibrary("mfjava");
    }

    public static native String a(int status);

}
