/*
 * SOAP model that nests an Account2 next to holder name, reference and label strings; ksoap2 reads
 * and writes it through the four native property methods.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class AccountReference implements KvmSerializable {

    private Account2 account;

    private String holderName;

    private String reference;

    private String label;

    // Bodies of the native methods live in libmfjava.
    static {
        // If the library is missing, UnsatisfiedLinkError escapes class initialization, and any
        // later use of the class fails with NoClassDefFoundError.
        System.loadLibrary("mfjava");
    }

    public native Account2 a();

    public native String b();

    public native String c();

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
