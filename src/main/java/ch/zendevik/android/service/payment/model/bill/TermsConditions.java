/*
 * Terms-and-conditions model with url and version strings and a mustView flag, exchanged through
 * ksoap2 and Java serialization by native methods.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class TermsConditions implements Serializable, KvmSerializable {

    private static final long serialVersionUID = 1808333208819053605L;

    private String url;

    private String version;

    private boolean mustView;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native String b();

    public native boolean c();

    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    /**
     * ksoap2 fills in this PropertyInfo for each index, so the name and type given here must match
     * the same index in getProperty and setProperty.
     */
    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);
}
