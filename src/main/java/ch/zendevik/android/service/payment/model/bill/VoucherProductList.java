/*
 * List of VoucherProduct entries that is itself an ArrayList, carrying terms and conditions,
 * issuer and info strings, and message and gift flags as extra fields, mapped to SOAP by native
 * ksoap2 methods.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class VoucherProductList extends ArrayList<VoucherProduct> implements KvmSerializable {

    /**
     * ArrayList is Serializable, so this UID keeps the serialized form of the subclass stable even
     * though only KvmSerializable is declared here.
     */
    private static final long serialVersionUID = -6257822568024939139L;

    private TermsConditions tnc;

    private String issuer;

    private String info;

    private boolean messageAllowed;

    private boolean giftAllowed;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native boolean b();

    public native boolean c();

    public native TermsConditions d();

    public native List e();

    public native String f();

    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);
}
