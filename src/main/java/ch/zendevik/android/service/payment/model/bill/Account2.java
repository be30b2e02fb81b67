/*
 * SOAP model with iban and number strings; it inherits Serializable and KvmSerializable from
 * SoapModel, and every method is native.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

public class Account2 extends SoapModel {

    private String iban;

    private String number;

    // Bodies of the native methods live in libmfjava.
    static {
        // Later requests for the same library from the other model classes are ignored, so
        // whichever class initializes first loads it.
        System.loadLibrary("mfjava");
    }

    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);

    public native String a();

    public native String b();

}
