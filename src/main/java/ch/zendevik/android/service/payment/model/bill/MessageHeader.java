/*
 * SOAP header model carrying client id, body, timestamp, uri and uuid strings, usable with both
 * Java serialization and ksoap2.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class MessageHeader implements Serializable, KvmSerializable {


    private String clientId;

    private String body;

    private String timestamp;

    private String uri;

    private String uuid;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native String b();

    public native String c();

    public native String d();

    /**
     * When writing the object, ksoap2 asks for this count first and then visits property indexes 0
     * up to count minus 1 through getPropertyInfo and getProperty.
     */
    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);
}
