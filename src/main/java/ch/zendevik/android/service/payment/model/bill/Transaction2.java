/*
 * Transaction model joining an Account2, a Money amount, a second valuated Money and an optional
 * Integer error reason, all exposed through native methods.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Transaction2 implements Serializable, KvmSerializable {

    private Account2 account;

    private Money amount;

    private Money valuatedAmount;

    /**
     * Boxed Integer, so it can be null; callers that unbox it into an int get a
     * NullPointerException in that case.
     */
    private Integer errorReason;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native Account2 a();

    public native Money b();

    public native Money c();

    public native Integer d();

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native int getPropertyCount();
}
