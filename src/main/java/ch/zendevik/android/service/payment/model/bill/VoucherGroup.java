/*
 * Group of VoucherOption entries that is itself an ArrayList: the options are the elements, and
 * id, title and description sit alongside as fields.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Inherited equals and hashCode compare only the elements, so groups with the same options are
 * equal whatever their id or title.
 */
public class VoucherGroup extends ArrayList<VoucherOption> implements Serializable, KvmSerializable {

    private String id;

    private String title;

    private String description;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native String b();

    public native String c();

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native int getPropertyCount();
}
