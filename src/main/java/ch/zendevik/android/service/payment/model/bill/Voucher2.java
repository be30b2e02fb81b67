/*
 * Voucher model with code and title strings and a Money value, mapped to SOAP by native ksoap2
 * property methods; it does not implement Serializable.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Voucher2 implements KvmSerializable {

    private String code;

    private Money value;

    private String title;

    // Bodies of the native methods live in libmfjava.
    static {
        // Runs once, when the class is first initialized, before any native method here can be
        // called.
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native Money b();

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native int getPropertyCount();
}
