/*
 * Selectable voucher option with id, name and description strings and an active flag, serialized
 * through Java and ksoap2 with all methods native.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class VoucherOption implements Serializable, KvmSerializable {

    private String id;

    private String name;

    private String description;

    /**
     * Primitive flag, so it is never null and is false until set.
     */
    private boolean active;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native void a(final boolean active);

    public native String b();

    public native String c();

    public native boolean d();

    /**
     * ksoap2 calls this while reading a SOAP reply, passing the index whose getPropertyInfo name
     * matched the incoming element.
     */
    @Override
    public native void setProperty(final int arg1, final Object arg2);

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native int getPropertyCount();
}
