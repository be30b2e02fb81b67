/*
 * SOAP model for a labelled charge with a note, a Money amount and an int sequence, all behind
 * native accessors and ksoap2 property methods.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Charge implements KvmSerializable {

    private String label;

    private String note;

    private Money amount;

    /**
     * Being primitive, it cannot be null and holds 0 when never set.
     */
    private int sequence;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native Money b();

    public native int c();

    public native String d();

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native int getPropertyCount();
}
